/*
 * Writes and reads NonBTAuthenticationForm to and from an Android Parcel. An IdentityRegistry
 * records forms already seen in one pass, so a repeated form is stored once and later written only
 * as its integer key. write reads each field by a run-time decoded name through FieldReader, and
 * read rebuilds the form through its constructor in the same field order. Field names and the
 * error text come from decodeString, which uses reflectively cached static methods.
 */
package ro.fenbeto.businessmodel.p2p.request

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import common.FieldReader
import shared.IdentityRegistry
import common.KeyedCursor
import common.ParcelHolder
import common.ReflectionCache

import org.parceler.ParcelerRuntimeException

class `NonBTAuthenticationForm$$Parcelable`(
        private var form: NonBTAuthenticationForm?
) : Parcelable, ParcelHolder<NonBTAuthenticationForm> {
    override fun getParcel(): NonBTAuthenticationForm? = form

    override fun describeContents() = 0

    /**
     * A new registry per call means references are shared only within this one write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(form, dest, flags, IdentityRegistry())
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<`NonBTAuthenticationForm$$Parcelable`> {
        // 0xee1ef0123c7519ce as a signed long
        private const val SEED_MASK = -0x11e10fedc38ae632L

        private val cipherSeed = -8278566730991314635L

        /**
         * Uses a new registry, mirroring writeToParcel, so keys written by one pass are resolved
         * in a matching read pass.
         */
        override fun createFromParcel(parcel: Parcel) = `NonBTAuthenticationForm$$Parcelable`(read(parcel, IdentityRegistry()))

        override fun newArray(size: Int) = arrayOfNulls<`NonBTAuthenticationForm$$Parcelable`>(size)

        @JvmStatic
        fun write(`object`: NonBTAuthenticationForm?, parcel: Parcel, flags: Int, repository: IdentityRegistry) {
            // keyOf returns -1 for a form not yet registered; a known form is written as its key
            // alone, which read resolves from the registry.
            val reference = repository.keyOf(`object`)
            if (reference != -1) {
                parcel.writeInt(reference)
                return
            }

            // After the key come String, Int (flag), String, Int, Int, String, String, the exact
            // order read consumes.
            val identifier = repository.register(`object`)
            parcel.writeInt(identifier)
            parcel.writeString(FieldReader.readField(NonBTAuthenticationForm::class.java, `object`, decodeString(charArrayOf(), 12539).intern()) as String?)
            // The flag is stored as 1 or 0; read treats only 1 as true.
            parcel.writeInt(if (FieldReader.readField(NonBTAuthenticationForm::class.java, `object`, decodeString(charArrayOf(), 59399).intern()) as Boolean) 1 else 0)
            parcel.writeString(FieldReader.readField(NonBTAuthenticationForm::class.java, `object`, decodeString(charArrayOf(), 51839).intern()) as String?)
            parcel.writeInt(FieldReader.readField(NonBTAuthenticationForm::class.java, `object`, decodeString(charArrayOf(), 4231).intern()) as Int)
            parcel.writeInt(FieldReader.readField(NonBTAuthenticationForm::class.java, `object`, decodeString(charArrayOf(), 59863).intern()) as Int)
            parcel.writeString(FieldReader.readField(NonBTAuthenticationForm::class.java, `object`, decodeString(charArrayOf(), 45077).intern()) as String?)
            parcel.writeString(FieldReader.readField(NonBTAuthenticationForm::class.java, `object`, decodeString(charArrayOf(), 11399).intern()) as String?)
        }

        @JvmStatic
        fun read(parcel: Parcel, repository: IdentityRegistry): NonBTAuthenticationForm? {
            val identifier = parcel.readInt()
            val reference: NonBTAuthenticationForm?
            if (!repository.containsKey(identifier)) {
                val valueRefrence = repository.reserve()
                reference = NonBTAuthenticationForm(
                        parcel.readString(),
                        parcel.readInt() == 1,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!)
                repository.assign(valueRefrence, reference)
                repository.assign(identifier, reference)
            } else if (repository.isReserved(identifier)) {
                // Reached when the key points to a reserved slot whose form has not been assigned
                // yet.
                throw ParcelerRuntimeException(decodeString(charArrayOf(), 30211).intern())
            } else {
                reference = repository.get(identifier) as NonBTAuthenticationForm?
            }
            return reference
        }

        // Looks up a static method once, caches it and invokes it, rethrowing the underlying cause
        private fun invokeCached(methodKey: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                var method = ReflectionCache.methods.get(methodKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(methodKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(cursor: KeyedCursor) {
            // decodeString's loops end only because this call moves cursor.position forward.
            invokeCached(-1754542114, cursor, cursor) {
                (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
            }
        }

        // Decodes an obfuscated string constant with the given key
        private fun decodeString(encoded: CharArray, key: Int): String {
            // The key is set before the first call because the cursor is handed to the
            // per-character method. Each result is XORed with cipherSeed xor SEED_MASK, one fixed
            // mask, and then narrowed to its low 16 bits.
            val cursor = KeyedCursor()
            cursor.key = key
            val values = LongArray(encoded.size)
            cursor.position = 0
            while (cursor.position < encoded.size) {
                val index = cursor.position
                val encodedChar = encoded[cursor.position]
                val mixed = invokeCached(1402162071, encodedChar.code, cursor, cursor) {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                } as Long
                values[index] = mixed xor (cipherSeed xor SEED_MASK)
                advance(cursor)
            }
            val decoded = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < encoded.size) {
                decoded[cursor.position] = values[cursor.position].toInt().toChar()
                advance(cursor)
            }
            return String(decoded)
        }
    }
}
