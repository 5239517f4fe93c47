/*
 * Parcels GetAliasDto through Android's Parcelable, using an identity scheme so an object seen
 * twice in one write is sent once and afterwards only by its number. write records the object in
 * an IdentityRegistry and writes its two fields as strings, read by FieldAccessor under names
 * produced by decode. read takes the values back in the same order and rebuilds the data class.
 * decode turns a char array and a key into a string through two reflective helpers, mixChar and
 * advance, which are cached in ReflectionRegistry.methodCache.
 */
package ro.fenbeto.businessmodel.aliaspay.response

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import common.CharCipherState
import common.FieldAccessor
import common.IdentityRegistry
import common.ParcelHolder
import common.ReflectionRegistry

import org.parceler.ParcelerRuntimeException

class `GetAliasDto$$Parcelable`(getAliasDto: GetAliasDto?) : Parcelable, ParcelHolder<GetAliasDto?> {
    /**
     * getParcel returns this value unchanged, and it may be null.
     */
    private var getAliasDto: GetAliasDto? = getAliasDto

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new IdentityRegistry per call means identity numbers are shared only within this one
     * write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(getAliasDto, parcel, flags, IdentityRegistry())
    }

    override fun getParcel(): GetAliasDto? {
        return getAliasDto
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`GetAliasDto$$Parcelable`> = object : Parcelable.Creator<`GetAliasDto$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `GetAliasDto$$Parcelable` {
                return `GetAliasDto$$Parcelable`(read(parcel, IdentityRegistry()))
            }

            override fun newArray(size: Int): Array<`GetAliasDto$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(getAliasDto: GetAliasDto?, parcel: Parcel, flags: Int, repository: IdentityRegistry) {
            // getKey returns -1 for an object not yet registered; otherwise only its number is
            // written and the fields are skipped.
            val existingHandle = repository.getKey(getAliasDto)
            if (existingHandle != -1) {
                // The object has already been written, so send back the identity number
                parcel.writeInt(existingHandle)
                return
            }
            // add assigns the identity number, which is written ahead of the fields so read can
            // recognise the object.
            parcel.writeInt(repository.add(getAliasDto))
            val firstFieldName = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 39161, firstFieldName)
            // Fields are read by name through FieldAccessor. The first string written is read back
            // as alias and the second as iban, so the two orders must stay the same.
            parcel.writeString(FieldAccessor.getField(GetAliasDto::class.java, getAliasDto, (firstFieldName[0] as String).intern()) as String?)
            val secondFieldName = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 3923, secondFieldName)
            parcel.writeString(FieldAccessor.getField(GetAliasDto::class.java, getAliasDto, (secondFieldName[0] as String).intern()) as String?)
        }

        @JvmStatic
        fun read(parcel: Parcel, repository: IdentityRegistry): GetAliasDto? {
            // A known, fully read number returns the shared instance. A reserved number raises
            // ParcelerRuntimeException with a decoded message, and a new number is read in full.
            val identity = parcel.readInt()
            if (repository.containsKey(identity)) {
                if (!repository.isReserved(identity)) {
                    return repository.get(identity) as GetAliasDto?
                }
                val message = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 45481, message)
                throw ParcelerRuntimeException((message[0] as String).intern())
            }
            // reserve takes a slot before the fields are read, and afterwards both the reserved
            // slot and the incoming identity map to the finished object.
            val reference = repository.reserve()
            val alias = parcel.readString()
            val iban = parcel.readString()
            val getAliasDto = GetAliasDto(alias, iban)
            repository.put(reference, getAliasDto)
            repository.put(identity, getAliasDto)
            return getAliasDto
        }

        /**
         * XORed with a fixed constant inside decode to form the mask applied to every mixed char.
         */
        private val cipherSeed: Long = -5_971_002_103_099_428_503L

        // Decodes an obfuscated string; each character is transformed through a reflective helper.
        private fun decode(data: CharArray, key: Int, out: Array<Any?>) {
            // The first pass maps each char through mixChar and the mask into a long, and the
            // second keeps the low 16 bits of each long as a char. Both passes rely on advance to
            // move state.index forward.
            val state = CharCipherState()
            state.key = key
            val values = LongArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                val mixed = mixChar(data[state.index].code, state)
                values[position] = mixed xor (cipherSeed xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < data.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(chars)
        }

        /**
         * Looks up and caches a static method, then invokes it with the char code and the state
         * object twice; a failure is rethrown as its cause.
         */
        private fun mixChar(value: Int, state: CharCipherState): Long {
            try {
                var method = ReflectionRegistry.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(1402162071, method)
                }
                return (method as Method).invoke(null, value, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same lookup-and-cache pattern and is invoked only for its effect on state.
         */
        private fun advance(state: CharCipherState) {
            try {
                var method = ReflectionRegistry.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
