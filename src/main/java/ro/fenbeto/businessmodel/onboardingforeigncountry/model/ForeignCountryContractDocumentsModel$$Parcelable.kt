/*
 * Moves a ForeignCountryContractDocumentsModel into and out of an Android Parcel through a
 * Parcelable wrapper. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityRegistry and pass control to the companion's write and read. Those methods key every
 * model by an int, so a model already handled in the same pass travels as its key alone. write
 * gets field names at run time from decodeString and reads the values through FieldAccess. read
 * rebuilds the model through its constructor in the same order: two strings, then one int.
 */
package ro.fenbeto.businessmodel.onboardingforeigncountry.model

import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import shared.DecodeCursor
import shared.FieldAccess
import shared.IdentityRegistry
import shared.ParcelContentHolder
import shared.ReflectionCache

/**
 * Wraps the model that writeToParcel serialises and getParcel returns; createFromParcel builds a
 * new wrapper around whatever read returns.
 */
class `ForeignCountryContractDocumentsModel$$Parcelable`(private var model: ForeignCountryContractDocumentsModel) : Parcelable, ParcelContentHolder {
    override fun getParcel(): ForeignCountryContractDocumentsModel {
        return model
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // A new registry per call means identity keys are shared only within this one write.
        `ForeignCountryContractDocumentsModel$$Parcelable`.Companion.write(model, parcel, flags, IdentityRegistry())
    }

    /**
     * Returns 0 because no special objects such as file descriptors are flagged in the parcel.
     */
    override fun describeContents() = 0

    companion object {
        // Keys used by decodeString
        private var secondMixKey: Char = '\u0000'
        private var secondRoundKey: Char = '\u0000'
        private var firstMixKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        /**
         * Byte table read by decodeName, and at index 1 by decodeString to derive the arguments it
         * passes to decodeName.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Runs once when the companion is loaded, so the four keys are set before write or read
         * can reach decodeString.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`ForeignCountryContractDocumentsModel$$Parcelable`> = object : Parcelable.Creator<`ForeignCountryContractDocumentsModel$$Parcelable`> {
            override fun newArray(size: Int): Array<`ForeignCountryContractDocumentsModel$$Parcelable`?> {
                return arrayOfNulls<`ForeignCountryContractDocumentsModel$$Parcelable`>(size)
            }

            override fun createFromParcel(parcel: android.os.Parcel): `ForeignCountryContractDocumentsModel$$Parcelable` {
                // read fills its own fresh registry, so keys resolve only within this parcel.
                return `ForeignCountryContractDocumentsModel$$Parcelable`(`ForeignCountryContractDocumentsModel$$Parcelable`.Companion.read(parcel, IdentityRegistry()))
            }
        }

        @JvmStatic
        fun write(model: ForeignCountryContractDocumentsModel, parcel: android.os.Parcel, flags: Int, identityMap: IdentityRegistry) {
            // keyOf returns -1 for a model that is not yet registered. Any other value means the
            // model was already written in this pass, so only its key is written and its fields
            // are skipped.
            val intValue = identityMap.keyOf(model)
            if (intValue != -1) {
                parcel.writeInt(intValue)
                return
            }
            // The new key is written before the fields, so every entry starts with the int that
            // read checks first.
            parcel.writeInt(identityMap.register(model))
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 5, os)
            // Field names are built by decodeString and read by reflection, so the order of the
            // three writes must match the constructor order used in read.
            val firstFieldName = (os[0] as String).intern()
            parcel.writeString(FieldAccess.readField(ForeignCountryContractDocumentsModel::class.java, model, firstFieldName) as String?)
            val os1 = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 13, os1)
            val secondFieldName = (os1[0] as String).intern()
            parcel.writeString(FieldAccess.readField(ForeignCountryContractDocumentsModel::class.java, model, secondFieldName) as String?)
            val os2 = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 5, os2)
            val thirdFieldName = (os2[0] as String).intern()
            // Written as an int to pair with readInt in read.
            parcel.writeInt(FieldAccess.readField(ForeignCountryContractDocumentsModel::class.java, model, thirdFieldName) as Int)
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityMap: IdentityRegistry): ForeignCountryContractDocumentsModel {
            // The leading int is either a key this registry already knows or a new key written by
            // write.
            val readInt = parcel.readInt()
            if (identityMap.contains(readInt)) {
                // When the registry marks the key as pending, read throws a
                // ParcelerRuntimeException whose message comes from decodeString instead of
                // returning an object.
                if (identityMap.isPending(readInt)) {
                    val os = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 169, os)
                    val str = (os[0] as String).intern()
                    throw ParcelerRuntimeException(str)
                }
                // A finished entry comes back as the same instance, so a model shared on the write
                // side stays shared after read.
                val existing = identityMap.lookup(readInt)
                return existing as ForeignCountryContractDocumentsModel
            } else {
                // A slot is reserved before the fields are read. The new model is then assigned
                // both to that slot and to the key read from the parcel.
                val reservation = identityMap.reserveKey()
                // Fields are read in the order write wrote them: title string, document id string,
                // then the int.
                val readString: String = parcel.readString() as String
                val readString2: String = parcel.readString() as String
                val readInt2: Int = parcel.readInt()
                val foreignCountryContractDocumentsModel = ForeignCountryContractDocumentsModel(readString, readString2, readInt2)
                identityMap.assign(reservation, foreignCountryContractDocumentsModel)
                identityMap.assign(readInt, foreignCountryContractDocumentsModel)
                return foreignCountryContractDocumentsModel
            }
        }

        // Deciphers the given char pairs in 16 rounds; the first `length` chars go to os[0]
        private fun decodeString(cs: CharArray, length: Int, os: Array<Any?>) {
            // The loop condition depends only on cursor.index, and this method itself sets it only
            // once, to 0 just below. The loop therefore relies on the reflective call at the end
            // of each pass to move it.
            val cursor = DecodeCursor()
            val decoded = CharArray(cs.size)
            cursor.index = 0
            // Each pair of chars is transformed in place and then copied into decoded at the same
            // index.
            val pair = CharArray(2)
            while (cursor.index < cs.size) {
                pair[0] = cs[cursor.index]
                pair[1] = cs[cursor.index + 1]
                // sum starts from a fixed value and drops by a fixed step after each round, so
                // each round mixes with a different value.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val c = pair[1]
                    // The halves alternate: pair[0] and a key produce the new pair[1], then the
                    // new pair[1] and the other key produce the new pair[0].
                    val mixed = (pair[0].code + sum) xor ((pair[0].code shl 4) + (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val roundKey = firstRoundKey
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code, mixed, shifted, roundKey.code)
                        // The Method is looked up once and cached in ReflectionCache under a fixed
                        // int key; later calls reuse that cached entry.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, so a failure inside the invoked method
                        // surfaces as itself and not wrapped by reflection.
                        throw e.cause ?: e
                    }
                    pair[1] = charValue
                    val c1 = pair[0]
                    val mixed1 = (pair[1].code + sum) xor ((pair[1].code shl 4) + (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted1 = pair[1].code ushr 5
                    val roundKey1 = secondRoundKey
                    val charValue1: Char
                    try {
                        val args = arrayOf<Any?>(c1.code, mixed1, shifted1, roundKey1.code)
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        charValue1 = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = charValue1
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    // Passes the cursor to a static method found by reflection, whose name
                    // decodeName builds on the first lookup.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b = (nameBytes[1] + 1).toByte()
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars of the deciphered text.
            os[0] = String(decoded, 0, length)
        }

        /**
         * Sets the four key chars that decodeString reads; init calls it, so no deciphering
         * happens before the keys exist.
         */
        @JvmStatic
        internal fun initKeys() {
            secondMixKey = '\u113c'
            secondRoundKey = '\u9404'
            firstMixKey = '\ufb6b'
            firstRoundKey = '\u2607'
        }

        // Builds a method name from nameBytes; the result goes to os[0]
        private fun decodeName(s: Short, i: Int, i1: Int, os: Array<Any?>) {
            // index starts just past s and moves ahead one byte per output byte. Each later value
            // is the previous value minus bs[index].
            var index = s + 4
            // The output length follows from i; for example, i = -2 gives 1 + 8 = 9 bytes.
            val size = 1 - i * 4
            val bs = nameBytes
            var value = i1 * 2 + 72
            val out = ByteArray(size)
            val last = size - 1
            var pos: Int
            if (bs == null) {
                value = last + -value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // With a high byte of 0, this String constructor maps each byte to one char
                    // whose upper eight bits are zero.
                    os[0] = java.lang.String(out, 0).toString()
                    return
                }
                value += -bs[index]
                pos = next
            }
        }
    }
}
