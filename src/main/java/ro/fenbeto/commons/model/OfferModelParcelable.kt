/*
 * Wraps an OfferModel so Android can pass it through a Parcel, writing and reading its fields in
 * one fixed order. The write and read functions form a pair: write emits an instance id, then
 * strings, a counted shop list, boolean flags as ints, a long, nested health parameters and the
 * offer type name, and read consumes exactly that sequence to call the OfferModel constructor. An
 * IdentityRegistry shared across one write or read lets a recurring instance be sent once and
 * later referred to by its id. The field names and the error message come from the private
 * companion decoders, which read the tables set by initCipherTables.
 */
package ro.fenbeto.commons.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import shared.BlockCipherState
import shared.CharCipherState
import shared.IdentityRegistry
import shared.OfferType
import shared.ParcelModelWrapper
import shared.ReflectionAccess
import shared.ReflectionCache

/**
 * Holds one possibly null model; write and read are public and take the registry as a parameter,
 * so one registry can span nested objects, as it does here for shops and health parameters.
 */
class `OfferModel$$Parcelable`(
    private var offerModel: OfferModel?
) : Parcelable, ParcelModelWrapper {

    /**
     * Returns the wrapped model, which is null when null was wrapped or read back.
     */
    override fun getParcel(): OfferModel? = offerModel

    companion object {
        // Tables used to decode the obfuscated field names and messages.
        private val nameBytes = byteArrayOf()
        /**
         * Each decryptBlocks call passes these words through transformKeyWord; the rounds use
         * indices 0 to 17, so at least 18 entries are needed.
         */
        private var cipherKey: IntArray? = null
        /**
         * decodeChars maps every entry through transformTableChar before indexing into it.
         */
        private var charTable: CharArray? = null
        /**
         * A reflective call turns this seed into the amount subtracted from each decoded table
         * character.
         */
        private var charShiftSeed = 0
        /**
         * decodeChars reads these flags to pick its input array, testing useByteIndices first.
         */
        private var useCharIndices = false
        private var useByteIndices = false

        /**
         * Companion initializers run in textual order, so this runs after the defaults above and
         * before CREATOR, replacing the null, zero and false values; the non-null assertion in
         * decryptBlocks relies on it.
         */
        init {
            initCipherTables()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`OfferModel$$Parcelable`> = object : Parcelable.Creator<`OfferModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `OfferModel$$Parcelable` {
                // Each top-level read gets a fresh registry, so ids are resolved only within this
                // one parcel.
                return `OfferModel$$Parcelable`(read(parcel, IdentityRegistry()))
            }

            override fun newArray(size: Int): Array<`OfferModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Writes the model as an id followed by its fields; the order here must stay identical to
         * the read order in read.
         */
        @JvmStatic
        fun write(offerModel: OfferModel?, parcel: Parcel, flags: Int, conversions: IdentityRegistry) {
            // -1 means the registry has not seen this instance, so any other value writes only the
            // id and skips the fields.
            val refId = conversions.findId(offerModel)
            if (refId != -1) {
                parcel.writeInt(refId)
                return
            }
            // The id from register is written before the fields, and read stores the rebuilt model
            // under this same id.
            parcel.writeInt(conversions.register(offerModel))

            // Each value is looked up on OfferModel by a decoded name and cast to the type the
            // parcel call expects.
            parcel.writeString(ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(-1456616092, 1884082369), 4).intern()) as String?)
            parcel.writeString(ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(-903944338, -686532804), 4).intern()) as String?)
            parcel.writeString(ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decodeChars(null, 127, null, byteArrayOf()).intern()) as String?)

            ReflectionAccess.TypeToken<Any>()
            // A null shop list is written as count -1; otherwise the size goes first and each shop
            // follows through the shop writer with the same registry.
            if (ReflectionAccess.getGenericFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(), 5).intern()) != null) {
                ReflectionAccess.TypeToken<Any>()
                parcel.writeInt((ReflectionAccess.getGenericFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(), 5).intern()) as List<*>).size)
                ReflectionAccess.TypeToken<Any>()
                for (shop in ReflectionAccess.getGenericFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(), 5).intern()) as List<*>) {
                    `OfferShopModel$$Parcelable`.write(shop as OfferShopModel?, parcel, flags, conversions)
                }
            } else {
                parcel.writeInt(-1)
            }
            parcel.writeString(ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(), 7).intern()) as String?)
            parcel.writeString(ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decodeChars(null, 127, null, byteArrayOf()).intern()) as String?)
            // Booleans become 1 or 0; read treats only 1 as true.
            parcel.writeInt(if (ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(454718900, -816391721), 2).intern()) as Boolean) 1 else 0)
            parcel.writeInt(if (ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(), 8).intern()) as Boolean) 1 else 0)
            parcel.writeInt(if (ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(), 10).intern()) as Boolean) 1 else 0)
            parcel.writeInt(if (ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decodeChars(null, 127, null, byteArrayOf()).intern()) as Boolean) 1 else 0)
            parcel.writeInt(if (ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decodeChars(null, 127, null, byteArrayOf()).intern()) as Boolean) 1 else 0)
            parcel.writeLong(ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(), 7).intern()) as Long)
            parcel.writeInt(if (ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(), 15).intern()) as Boolean) 1 else 0)
            parcel.writeInt(if (ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(), 14).intern()) as Boolean) 1 else 0)
            parcel.writeString(ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(), 8).intern()) as String?)
            // Health parameters are nested with the shared registry, so a model already written in
            // this parcel is sent as its id.
            `HealthParametersModel$$Parcelable`.write(ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decodeChars(null, 127, null, byteArrayOf()).intern()) as HealthParametersModel?, parcel, flags, conversions)
            // The offer type travels as its enum name, and null is written as a null string.
            parcel.writeString((ReflectionAccess.getFieldValue(OfferModel::class.java, offerModel, decryptBlocks(intArrayOf(), 8).intern()) as OfferType?)?.name)
        }

        /**
         * Reads back what write produced; an unknown id builds a new model, a known id returns the
         * stored instance.
         */
        @JvmStatic
        fun read(parcel: Parcel, conversions: IdentityRegistry): OfferModel? {
            val existingInstanceId = parcel.readInt()
            val offerModel: OfferModel?
            if (!conversions.contains(existingInstanceId)) {
                // The slot is reserved before the nested shops and health parameters are read, so
                // an id that turns up again during those reads is seen as present but reserved.
                val reservation = conversions.reserve()
                val firstString = parcel.readString()
                val secondString = parcel.readString()
                val thirdString = parcel.readString()
                val shopCount = parcel.readInt()
                val shops: ArrayList<OfferShopModel>?
                if (shopCount < 0) {
                    shops = null
                } else {
                    shops = ArrayList(shopCount)
                    for (i in 0 until shopCount) {
                        shops.add(
                            `OfferShopModel$$Parcelable`.read(
                                parcel,
                                conversions
                            )
                        )
                    }
                }
                val fourthString = parcel.readString()
                val fifthString = parcel.readString()
                // Only the value 1 reads as true; every other int reads as false.
                val firstFlag = parcel.readInt() == 1
                val secondFlag = parcel.readInt() == 1
                val thirdFlag = parcel.readInt() == 1
                val fourthFlag = parcel.readInt() == 1
                val fifthFlag = parcel.readInt() == 1
                val longValue = parcel.readLong()
                val sixthFlag = parcel.readInt() == 1
                val seventhFlag = parcel.readInt() == 1
                val sixthString = parcel.readString()
                val healthParameters = `HealthParametersModel$$Parcelable`.read(parcel, conversions)
                // valueOf throws IllegalArgumentException if the name matches no OfferType
                // constant.
                val offerType = parcel.readString()
                    ?.let { OfferType.valueOf(it) }
                // Arguments are positional and follow the parcel order, so changing one side means
                // changing write, read and this call together.
                offerModel = OfferModel(
                    firstString, secondString, thirdString, shops, fourthString, fifthString,
                    firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, longValue,
                    sixthFlag, seventhFlag, sixthString, healthParameters, offerType
                )
                // Storing under both the reservation and the parcel id clears the reservation and
                // lets later references to this id resolve.
                conversions.put(reservation, offerModel)
                conversions.put(existingInstanceId, offerModel)
            } else if (!conversions.isReserved(existingInstanceId)) {
                offerModel = conversions.get(existingInstanceId) as OfferModel?
            } else {
                // A present id that is still reserved ends in an exception rather than a partly
                // built model.
                throw ParcelerRuntimeException(decryptBlocks(intArrayOf(), 169).intern())
            }
            return offerModel
        }

        // Decodes packed 32-bit words with a 16-round Feistel scheme.
        private fun decryptBlocks(data: IntArray, length: Int): String {
            // Each iteration takes two input ints, data[index] and data[index + 1], and produces
            // four output chars.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // mappedKey only supplies the length; the words copied into key come from a second
            // transformKeyWord pass over cipherKey.
            val mappedKey = cipherKey?.let { original -> IntArray(original.size) { transformKeyWord(original[it]) } }
            val key = IntArray(mappedKey!!.size)
            val copySource = cipherKey?.let { original -> IntArray(original.size) { transformKeyWord(original[it]) } }
            System.arraycopy(copySource, 0, key, 0, key.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int splits into its high and low 16 bits; for example, 0x12345678 gives the
                // chars 0x1234 and 0x5678.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // processKey runs on key before the rounds and again after each block is produced.
                BlockCipherState.processKey(key)
                // Every round XORs key[round] into left, then the reflective call combines the
                // round function output with state to give the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        // Rethrowing the cause passes the invoked method's own exception to the
                        // caller instead of the reflective wrapper.
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swapping after the loop undoes the exchange made in the final round, before the
                // halves are XORed with key[16] and key[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.processKey(key)
                // Output slots index*2 to index*2+3 hold the four chars, which is why output is
                // twice the input length.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Nothing else in the loop changes state.index, so this call has to move it
                // forward for the while loop to end.
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed data.size * 2.
            return String(output, 0, length)
        }

        /**
         * Passes one key word through a static method that is found reflectively once and then
         * cached under a fixed key.
         */
        private fun transformKeyWord(value: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string by reverse-indexing into the shifted character table.
        private fun decodeChars(indices: IntArray?, indexOffset: Int, chars: CharArray?, bytes: ByteArray?): String {
            // With useByteIndices set by initCipherTables, the byte branch runs first and the
            // other two branches are skipped.
            val state = CharCipherState()
            val sourceTable = charTable
            // A null charTable stays null, and the table!! inside whichever branch runs would then
            // throw.
            val table: CharArray? = if (sourceTable != null) {
                CharArray(sourceTable.size) { position -> transformTableChar(sourceTable[position]) }
            } else {
                sourceTable
            }
            // The shift is recomputed on every call from charShiftSeed.
            val shift = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    method = owner.getMethod(decodeName(3, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, charShiftSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteIndices) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Here the offset is added to each byte, while the other two branches subtract
                    // it.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + indexOffset].code - shift).toChar()
                    advanceCharIndex(state)
                }
                return String(result)
            }
            if (!useCharIndices) {
                state.length = indices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front: with indices [5, 9] and an offset of 2,
                    // result[0] comes from table[7] and result[1] from table[3], each minus shift.
                    result[state.index] = (table!![indices[state.length - 1 - state.index] - indexOffset].code - shift).toChar()
                    // Only this branch steps the index directly; the other two rely on
                    // advanceCharIndex.
                    state.index++
                }
                return String(result)
            }
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The char code, less the offset, is used as the table position.
                result[state.index] = (table!![chars[state.length - 1 - state.index].code - indexOffset].code - shift).toChar()
                advanceCharIndex(state)
            }
            return String(result)
        }

        /**
         * Maps one table character through a cached static method, passing its code as an int.
         */
        private fun transformTableChar(value: Char): Char {
            try {
                var method = ReflectionCache.methodCache.get(678113782)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    // The arguments for decodeName come from nameBytes and are computed only on a
                    // cache miss.
                    val first = (-nameBytes[1]).toByte()
                    val second = (first - 2).toByte()
                    method = owner.getMethod(decodeName(first.toInt(), second.toInt(), second.toInt()), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(678113782, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * decodeChars's byte and char loops never increment state.index themselves, so this
         * reflective call has to advance it.
         */
        private fun advanceCharIndex(state: CharCipherState) {
            try {
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                    val first = (nameBytes[3] - 1).toByte()
                    method = owner.getMethod(decodeName(first.toInt(), 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from running differences over nameBytes.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // The first output byte is 103 minus first, and each later byte subtracts the next
            // nameBytes entry from the previous one.
            var value = 103 - first
            val source = nameBytes
            // A third of 1 gives 5 bytes, and with second at 1 position starts at 1, so source[2]
            // through source[5] are read.
            val size = third * 4 + 1
            var position = 3 - second * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                val nextIndex = index + 1
                // The loop returns right after writing the last byte, so it reads size - 1 entries
                // from source.
                if (index == last) {
                    // Each byte maps to the char with the same low byte value.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                val delta = source[position]
                index = nextIndex
                value += -delta
            }
        }

        /**
         * Sets all five companion fields that the decoders read; the companion init block calls it
         * once.
         */
        private fun initCipherTables() {
            cipherKey = intArrayOf()
            charTable = charArrayOf()
            charShiftSeed = -1975575318
            useCharIndices = true
            useByteIndices = true
        }
    }

    /**
     * 0 means no special objects such as file descriptors are part of the parcel contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each call uses a fresh registry, so instance ids are shared only within this one write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(offerModel, parcel, flags, IdentityRegistry())
    }
}
