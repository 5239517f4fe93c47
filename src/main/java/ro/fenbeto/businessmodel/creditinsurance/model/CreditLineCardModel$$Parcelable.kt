/*
 * Carries a CreditLineCardModel across an Android Parcel. writeToParcel and CREATOR each create a
 * fresh IdentityRegistry and pass it to the static write and read. Those methods send either an id
 * already seen in that registry or a new id followed by three fields. read must consume the fields
 * in the same order write produced them. The names handed to FieldReader.getField, and the read
 * error message, come from decryptString, which calls reflective methods looked up once and cached
 * in ReflectionCache.
 */
package ro.fenbeto.businessmodel.creditinsurance.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import o.CipherState
import common.FieldReader
import shared.IdentityRegistry
import o.LivenessChallengesDrawerFactory
import o.ReflectionCache
import org.parceler.ParcelerRuntimeException

open class `CreditLineCardModel$$Parcelable`(private var creditLineCardModel: CreditLineCardModel) : Parcelable,
        LivenessChallengesDrawerFactory<CreditLineCardModel> {

    /**
     * Returns the wrapped instance itself, not a copy.
     */
    override fun getParcel(): CreditLineCardModel = creditLineCardModel

    companion object {
        // Key material used by decryptString
        private const val MASK = 0x7e2d2a1262c5630aL
        private const val CIPHER_KEY = 9091969481185780490L
        private const val CIPHER_SEED = 1657103114
        private const val CIPHER_CHAR = '\ub2c4'

        // Byte table used by buildName
        private val nameTable = byteArrayOf()
        private const val NAME_SHIFT = 21

        @JvmField
        val CREATOR = object : Parcelable.Creator<`CreditLineCardModel$$Parcelable`> {
            // A new registry per unparcel means ids are resolved only within this single read.
            override fun createFromParcel(parcel: Parcel): `CreditLineCardModel$$Parcelable` = `CreditLineCardModel$$Parcelable`(read(parcel, IdentityRegistry()))

            override fun newArray(size: Int): Array<`CreditLineCardModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(model: CreditLineCardModel, parcel: Parcel, flags: Int, query: IdentityRegistry) {
            // keyOf gives -1 for a model not yet written through this registry; a repeated model
            // is written as its id alone, so shared references stay shared.
            val id = query.keyOf(model)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The new id comes first, then a String, a Serializable and a String, matching the
                // order read uses for cardInstanceUuid, creditLineValue and cardName.
                parcel.writeInt(query.add(model))
                parcel.writeString(FieldReader.getField(CreditLineCardModel::class.java, model,
                        decryptString(charArrayOf(), 0, charArrayOf(), '\u4926', charArrayOf()).intern()) as String?)
                parcel.writeSerializable(FieldReader.getField(CreditLineCardModel::class.java, model,
                        decryptString(charArrayOf(), 206103426, charArrayOf(), '\u384c', charArrayOf()).intern()) as Serializable?)
                parcel.writeString(FieldReader.getField(CreditLineCardModel::class.java, model,
                        decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()) as String?)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, query: IdentityRegistry): CreditLineCardModel {
            val id = parcel.readInt()
            val model: CreditLineCardModel
            if (query.containsKey(id)) {
                // A known id that is still reserved makes the read throw ParcelerRuntimeException;
                // any other known id returns the stored instance.
                if (query.isReserved(id)) {
                    throw ParcelerRuntimeException(
                            decryptString(charArrayOf(), -747217976, charArrayOf(), '\u80f0', charArrayOf()).intern())
                } else {
                    model = query.get(id) as CreditLineCardModel
                }
            } else {
                // The slot is reserved before the fields are read, and the finished model is then
                // stored under both the reserved key and the parcel id.
                val reserved = query.reserve()
                // The !! here and on cardName, and the non-null BigDecimal cast, throw
                // NullPointerException if a null was written, because the constructor needs
                // non-null values.
                val cardInstanceUuid = parcel.readString()!!
                val creditLineValue = parcel.readSerializable() as BigDecimal
                val cardName = parcel.readString()!!
                model = CreditLineCardModel(
                        cardInstanceUuid,
                        creditLineValue,
                        cardName)
                query.put(reserved, model)
                query.put(id, model)
            }
            return model
        }

        // Runs a reflective call and rethrows the underlying cause, if any
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so its
                // cause is rethrown to surface the real error; a throwable with no cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string constant
        private fun decryptString(keyChars: CharArray, offset: Int, data: CharArray, seed: Char, stateChars: CharArray): String {
            val state = CipherState()
            val stateCopy = CharArray(stateChars.size)
            val keyCopy = CharArray(keyChars.size)
            // The work happens on copies, so the caller's arrays are never modified.
            System.arraycopy(stateChars, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyCopy.size)
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // One output char is produced per data char, with state.index as the shared position
            // that the reflective calls also receive.
            while (state.index < length) {
                val first = unwrapping {
                    // Each reflective method is resolved on first use and cached under a fixed
                    // key, so later characters and later calls skip the lookup.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = owner.getMethod(buildName(0, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                }
                val second = unwrapping {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                }
                // The state char is picked by position modulo 4; for example, index 5 reads
                // stateCopy[1].
                val mix = stateCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                unwrapping {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mix, keyChar.code)
                }
                val secondMix = stateCopy[second].code * 32718
                val secondKeyChar = keyCopy[first]
                val mixed = unwrapping {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val shift = NAME_SHIFT and 3
                        // NAME_SHIFT and 3 is 1, so this call is buildName(1, 0, 0).
                        method = owner.getMethod(buildName(shift, shift - 1, shift - 1),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, secondMix, secondKeyChar.code) as Char
                }
                // Writing back into both copies makes each later character depend on every earlier
                // one.
                keyCopy[second] = mixed
                stateCopy[second] = state.current
                // The output char is the data char XORed with the just-updated state char and with
                // values derived from the masked constants.
                result[state.index] = (data[state.index].code.toLong()
                        xor stateCopy[second].code.toLong()
                        xor (CIPHER_KEY xor MASK)
                        xor (CIPHER_SEED.toLong() xor MASK).toInt().toLong()
                        xor (CIPHER_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Builds a reflective member name from the byte table
        private fun buildName(base: Int, lengthFactor: Int, offsetFactor: Int): String {
            val table: ByteArray? = nameTable
            // length = 1 - 3 * lengthFactor; with lengthFactor 0 the length is 1, so the loop
            // writes one byte and returns before it reads the table.
            val length = 1 - lengthFactor * 3
            var position = 4 - offsetFactor * 3
            var index = -1
            // The start value is base * 7 + 114, so base 0 gives 114 and base 1 gives 121.
            var value = base * 7 + 114
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                position++
                value = last + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each signed byte to a char in the range 0 to 255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each table byte read here is added to value to form the next byte, so the table
                // is read length - 1 times.
                val step = table!![position]
                position++
                value += step
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each write starts a new registry, so identity sharing applies only within this one
        // parcel.
        `CreditLineCardModel$$Parcelable`.write(creditLineCardModel, dest, flags, IdentityRegistry())
    }
}
