/*
 * Converts AddCardWithSuccessConfirmation values to and from an Android Parcel, giving each
 * instance an integer identity so that a repeated instance is written once and later only
 * referenced by its id. writeToParcel and CREATOR.createFromParcel both hand off to the static
 * write and read methods, each with a fresh QueryHelper. write reads four fields by reflection: a
 * CardType stored by its enum name, then three strings. read rebuilds the object through its
 * four-argument constructor in that same order. Field names and the error text come from
 * decodeString at run time, which depends on the keys set in the companion init block and on
 * methods looked up by reflection and cached in ReflectionCache.
 */
package ro.fenbeto.commons.service.viewmodel

import android.os.Parcel
import android.os.Parcelable
import shared.ConfirmationType as CardType
import o.DecodeState
import shared.ParcelWrapper
import shared.IdentityRegistry as QueryHelper
import o.ReflectionCache
import o.ReflectionHelper
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope
import java.lang.reflect.Method

/**
 * Holds a possibly null instance and, through ParcelWrapper, hands it back from getParcel; the
 * wrapper exists so the instance can travel through Parcelable APIs.
 */
class `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AddCardWithSuccessConfirmation$$Parcelable`(private var addCardWithSuccessConfirmation: PickConfirmationWithSuccessScope.AddCardWithSuccessConfirmation?) : Parcelable, ParcelWrapper<PickConfirmationWithSuccessScope.AddCardWithSuccessConfirmation?> {

    override fun getParcel(): PickConfirmationWithSuccessScope.AddCardWithSuccessConfirmation? = this.addCardWithSuccessConfirmation

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new QueryHelper per top-level write means identity numbering restarts for every
        // parcel, matching the fresh helper used in createFromParcel.
        write(addCardWithSuccessConfirmation, parcel, flags, QueryHelper())
    }

    companion object {
        /**
         * Every use widens a value to Long, XORs it with this mask and truncates back, so only the
         * mask's low bits reach Int, Short or Byte results.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL

        private val nameBytes = byteArrayOf()
        private var baseKey = 0
        private var indexKey = 0
        private var seedKey = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null

        /**
         * Companion properties initialize in source order, so this block runs after the zero
         * initializers above; placed before them, those initializers would overwrite the keys.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AddCardWithSuccessConfirmation$$Parcelable`> = object : Parcelable.Creator<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AddCardWithSuccessConfirmation$$Parcelable`> {
            override fun newArray(size: Int): Array<`ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AddCardWithSuccessConfirmation$$Parcelable`?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AddCardWithSuccessConfirmation$$Parcelable` = `ConfirmationWithSuccessViewModel$PickConfirmationWithSuccessScope$AddCardWithSuccessConfirmation$$Parcelable`(read(parcel, QueryHelper()))
        }

        @kotlin.jvm.JvmStatic
        fun write(addCardWithSuccessConfirmation: PickConfirmationWithSuccessScope.AddCardWithSuccessConfirmation?, parcel: Parcel, flags: Int, queryHelper: QueryHelper) {
            // A result other than -1 means this instance was already written to the parcel, so
            // only its id is emitted and no fields are repeated.
            val identity: Int = queryHelper.read(addCardWithSuccessConfirmation)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }

            // The new id is registered before the fields are written, so a nested reference to the
            // same instance would resolve to this id.
            parcel.writeInt(queryHelper.write(addCardWithSuccessConfirmation))

            // The enum is stored by name, or as null; read turns it back with valueOf, which
            // throws if no constant has that name.
            parcel.writeString((ReflectionHelper.getField(PickConfirmationWithSuccessScope.AddCardWithSuccessConfirmation::class.java, addCardWithSuccessConfirmation, decodeString(-1463428021, (-81).toByte(), 1360306969, 0, 844342124).intern()) as CardType?)?.name)

            // The remaining three strings must stay in this order because read passes them to the
            // constructor in the order they are read.
            parcel.writeString(ReflectionHelper.getField(PickConfirmationWithSuccessScope.AddCardWithSuccessConfirmation::class.java, addCardWithSuccessConfirmation, decodeString(-1463428018, 123.toByte(), 1360306985, 0, 844342116).intern()) as String?)

            parcel.writeString(ReflectionHelper.getField(PickConfirmationWithSuccessScope.AddCardWithSuccessConfirmation::class.java, addCardWithSuccessConfirmation, decodeString(-1463428005, 67.toByte(), 1360306993, 0, 844342117).intern()) as String?)

            parcel.writeString(ReflectionHelper.getField(PickConfirmationWithSuccessScope.AddCardWithSuccessConfirmation::class.java, addCardWithSuccessConfirmation, decodeString(-1463428004, (-71).toByte(), 1360307002, 0, 844342116).intern()) as String?)

        }

        @kotlin.jvm.JvmStatic
        fun read(parcel: Parcel, queryHelper: QueryHelper): PickConfirmationWithSuccessScope.AddCardWithSuccessConfirmation? {
            // The id written by write decides the path: unseen ids are followed by field data, and
            // known ids are not.
            val cardIdentity: Int = parcel.readInt()
            if (!queryHelper.read(cardIdentity)) {
                // A slot is reserved before the fields are read; both the reservation and the
                // incoming id end up mapped to the new instance.
                val reservation: Int = queryHelper.read()
                val typeName: String? = parcel.readString()
                val cardType: CardType? = if (typeName == null) null else CardType.valueOf(typeName)
                // Kotlin evaluates arguments left to right, so the three readString calls use the
                // strings in the order write produced them.
                var cardInstance: PickConfirmationWithSuccessScope.AddCardWithSuccessConfirmation? = PickConfirmationWithSuccessScope.AddCardWithSuccessConfirmation(cardType, parcel.readString(), parcel.readString(), parcel.readString())
                queryHelper.put(reservation, cardInstance)
                queryHelper.put(cardIdentity, cardInstance)

                return cardInstance
            } else if (queryHelper.isReserved(cardIdentity)) {
                throw ParcelerRuntimeException(decodeString(-1463428055, 103.toByte(), 1360306801, 0, 844342276).intern())
            } else {
                // Any other known id returns the instance built earlier, so shared references come
                // back as one object.
                return queryHelper.write(cardIdentity) as PickConfirmationWithSuccessScope.AddCardWithSuccessConfirmation?
            }
        }

        private fun initKeys() {
            indexKey = 1538618065
            baseKey = 955413499
            seedKey = -1570501818
            encodedBytes = byteArrayOf()
        }

        // Resolves and calls the cached length lookup method.
        private fun lookupLength(first: Int, second: Int): Int {
            try {
                var method = ReflectionCache.cache.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-2013912985, method)
                }
                return (method as Method).invoke(null, first, second) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown when
                // one exists, letting callers see the original exception.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string constant.
        private fun decodeString(key: Int, mask: Byte, offset: Int, shift: Short, lengthKey: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int = lookupLength(lengthKey, baseKey)
            // A length of -1 means the real length is stored in the encoded arrays rather than
            // returned by the lookup.
            val fromBytes = length == -1
            if (fromBytes) {
                val bytes = encodedBytes
                val copy: ByteArray? = if (bytes != null) {
                    // Only whether this copy exists matters below: it selects the byte array over
                    // the short array.
                    ByteArray(bytes.size) { index ->
                        try {
                            var method = ReflectionCache.cache.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                method = owner.getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(26780931, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    bytes
                }
                length = if (copy != null) {
                    ((encodedBytes!![lookupLength(offset, indexKey)].toLong() xor XOR_MASK).toInt().toByte() + (baseKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(indexKey.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK).toInt().toShort() + (baseKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // Zero or negative lengths skip decoding and return an empty string.
            if (length > 0) {
                // The index starts near the end of the run and the loop decrements it, so stored
                // values are read backward.
                state.index = (if (fromBytes) 1 else 0) + ((indexKey.toLong() xor XOR_MASK).toInt() + (offset + length - 2))
                val result = try {
                    var method = ReflectionCache.cache.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = nameBytes.size.toByte()
                        method = owner.getMethod(decodeName(0, size, (size - 4).toByte()), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.cache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, key, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = encodedBytes
                val decoded: ByteArray? = if (bytes != null) {
                    ByteArray(bytes.size) { index -> (bytes[index].toLong() xor XOR_MASK).toInt().toByte() }
                } else {
                    bytes
                }
                val useBytes = decoded != null
                // Position starts at 1 because the first character was already appended from the
                // reflective call.
                state.position = 1
                while (state.position < length) {
                    if (useBytes) {
                        val value = ((encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + shift).toByte()
                        state.current = ((value.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val value = ((encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + shift).toShort()
                        state.current = ((value.toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        // Decodes an obfuscated reflective method name.
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            // The first character is second*2+102, the name has first*2+1 characters, and each
            // later character adds one byte step from nameBytes starting at index third*4+4. For
            // example, first = 2 gives 5 characters, built from four steps.
            val source = nameBytes
            var sourceIndex = third * 4 + 4
            val length = first * 2 + 1
            var value = second * 2 + 102
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            result[index] = value.toByte()
            while (index != last) {
                val step = source[sourceIndex]
                index++
                sourceIndex++
                value += step
                result[index] = value.toByte()
            }
            // Masking with 0xff maps each signed byte to a character code from 0 to 255.
            return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
