/*
 * Holds a twenty-one-field record that an Android Parcel can carry, with value equality, a
 * matching hash and a text form whose labels are rebuilt from companion tables on every call.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order, so the two lists must change together. toString puts each field next to a label made by
 * decodePiece, which runs decodeString or decodeEncodedString into a one-slot array and interns
 * the result. Both decoders reach helper routines by reflection through invokeCached, which stores
 * each resolved Method in ReflectionCache.cache under an integer key, so the lookup happens once
 * per key.
 */
package core

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method

/**
 * Every field takes part in equals, hashCode and the parcel, the private ones included. part6 and
 * part7 have no default and must always be passed, while every other field defaults to an empty
 * string or false.
 */
public class ParcelableRecord(
    val part1: String = "",
    private val part2: String = "",
    private val part3: String = "",
    val part4: String = "",
    val part5: String = "",
    private val part6: Long,
    val part7: Long,
    val part8: String = "",
    val part9: String = "",
    val part10: String = "",
    val part11: String = "",
    val part12: String = "",
    val part13: String = "",
    private val part14: String = "",
    val part15: Boolean = false,
    val part16: Boolean = false,
    val part17: String = "",
    val part18: String = "",
    val part19: String = "",
    val part20: String = "",
    val part21: String = ""
) : Parcelable {

    /**
     * Zero means no flags are set: the record carries no file descriptors or other special
     * objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A leading label comes first, then each field in declaration order with a label after it, and
     * a final label follows part21. Longs and Booleans are appended in their own text form.
     */
    override fun toString(): String {
        // Field labels are stored encoded and decoded on each call
        val stringBuilder = StringBuilder(decodePiece { decodeString(null, 127, null, byteArrayOf(), it) })

        stringBuilder.append(part1)
        stringBuilder.append(decodePiece { decodeEncodedString(104, -22, -39, -498214880, -765105459, it) })
        stringBuilder.append(part2)
        stringBuilder.append(decodePiece { decodeString(null, 127, null, byteArrayOf(), it) })
        stringBuilder.append(part3)
        stringBuilder.append(decodePiece { decodeString(null, 127, null, byteArrayOf(), it) })
        stringBuilder.append(part4)
        stringBuilder.append(decodePiece { decodeString(null, 127, null, byteArrayOf(), it) })
        stringBuilder.append(part5)
        stringBuilder.append(decodePiece { decodeEncodedString(23, -22, 13, -498214862, -765105459, it) })
        stringBuilder.append(part6)
        stringBuilder.append(decodePiece { decodeEncodedString(-114, -22, 101, -498214844, -765105459, it) })
        stringBuilder.append(part7)
        stringBuilder.append(decodePiece { decodeString(null, 127, null, byteArrayOf(), it) })
        stringBuilder.append(part8)
        stringBuilder.append(decodePiece { decodeEncodedString(50, -22, 23, -498214829, -765105459, it) })
        stringBuilder.append(part9)
        stringBuilder.append(decodePiece { decodeString(null, 127, null, byteArrayOf(), it) })
        stringBuilder.append(part10)
        stringBuilder.append(decodePiece { decodeString(null, 127, null, byteArrayOf(), it) })
        stringBuilder.append(part11)
        stringBuilder.append(decodePiece { decodeEncodedString(-104, -22, 0, -498214814, -765105459, it) })
        stringBuilder.append(part12)
        stringBuilder.append(decodePiece { decodeString(null, 127, null, byteArrayOf(), it) })
        stringBuilder.append(part13)
        stringBuilder.append(decodePiece { decodeEncodedString(31, -22, -68, -498214796, -765105459, it) })
        stringBuilder.append(part14)
        stringBuilder.append(decodePiece { decodeEncodedString(45, -22, 27, -498214785, -765105459, it) })
        stringBuilder.append(part15)
        stringBuilder.append(decodePiece { decodeEncodedString(48, -22, -3, -498214772, -765105459, it) })
        stringBuilder.append(part16)
        stringBuilder.append(decodePiece { decodeEncodedString(-27, -22, 64, -498214749, -765105459, it) })
        stringBuilder.append(part17)
        stringBuilder.append(decodePiece { decodeEncodedString(-94, -22, -37, -498214736, -765105459, it) })
        stringBuilder.append(part18)
        stringBuilder.append(decodePiece { decodeString(null, 127, null, byteArrayOf(), it) })
        stringBuilder.append(part19)
        stringBuilder.append(decodePiece { decodeEncodedString(-104, -22, 109, -498214726, -765105459, it) })
        stringBuilder.append(part20)
        stringBuilder.append(decodePiece { decodeString(null, 127, null, byteArrayOf(), it) })
        stringBuilder.append(part21)
        stringBuilder.append(decodePiece { decodeEncodedString(72, -22, 10, -498214708, -765105462, it) })

        return stringBuilder.toString()
    }

    /**
     * Uses the usual 31-multiplier fold over all fields in declaration order, and Int overflow
     * wraps silently. For example, part1 = "a" (hash 97) followed by an empty part2 gives 31 * 97
     * + 0 = 3007 after the second step.
     */
    override fun hashCode(): Int {
        var result = part1.hashCode()
        result = 31 * result + part2.hashCode()
        result = 31 * result + part3.hashCode()
        result = 31 * result + part4.hashCode()
        result = 31 * result + part5.hashCode()
        result = 31 * result + part6.hashCode()
        result = 31 * result + part7.hashCode()
        result = 31 * result + part8.hashCode()
        result = 31 * result + part9.hashCode()
        result = 31 * result + part10.hashCode()
        result = 31 * result + part11.hashCode()
        result = 31 * result + part12.hashCode()
        result = 31 * result + part13.hashCode()
        result = 31 * result + part14.hashCode()
        result = 31 * result + part15.hashCode()
        result = 31 * result + part16.hashCode()
        result = 31 * result + part17.hashCode()
        result = 31 * result + part18.hashCode()
        result = 31 * result + part19.hashCode()
        result = 31 * result + part20.hashCode()
        result = 31 * result + part21.hashCode()
        return result
    }

    /**
     * Checks the same fields that hashCode folds, so equal records always hash alike, and it
     * returns at the first field that differs. The class is final, so the `is` check keeps
     * equality symmetric.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelableRecord) return false

        if (part1 != other.part1) return false
        if (part2 != other.part2) return false
        if (part3 != other.part3) return false
        if (part4 != other.part4) return false
        if (part5 != other.part5) return false
        if (part6 != other.part6) return false
        if (part7 != other.part7) return false
        if (part8 != other.part8) return false
        if (part9 != other.part9) return false
        if (part10 != other.part10) return false
        if (part11 != other.part11) return false
        if (part12 != other.part12) return false
        if (part13 != other.part13) return false
        if (part14 != other.part14) return false
        if (part15 != other.part15) return false
        if (part16 != other.part16) return false
        if (part17 != other.part17) return false
        if (part18 != other.part18) return false
        if (part19 != other.part19) return false
        if (part20 != other.part20) return false
        if (part21 != other.part21) return false

        return true
    }

    /**
     * The flags argument is ignored. Strings use writeString, the two Longs use writeLong and the
     * two Booleans are written as Int 1 or 0. createFromParcel relies on exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(part1)
        parcel.writeString(part2)
        parcel.writeString(part3)
        parcel.writeString(part4)
        parcel.writeString(part5)
        parcel.writeLong(part6)
        parcel.writeLong(part7)
        parcel.writeString(part8)
        parcel.writeString(part9)
        parcel.writeString(part10)
        parcel.writeString(part11)
        parcel.writeString(part12)
        parcel.writeString(part13)
        parcel.writeString(part14)
        parcel.writeInt(if (part15) 1 else 0)
        parcel.writeInt(if (part16) 1 else 0)
        parcel.writeString(part17)
        parcel.writeString(part18)
        parcel.writeString(part19)
        parcel.writeString(part20)
        parcel.writeString(part21)
    }

    public companion object {
        /**
         * Each use xors this mask with a Long and then keeps only the low 32, 16 or 8 bits through
         * toInt, toShort or toByte.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL

        /**
         * decodeText reads encodedBytes, and its size also seeds the method-name decoding in
         * decodeString.
         */
        private val encodedBytes: ByteArray = ByteArray(0)
        /**
         * decodeString maps charTable through a reflected routine and uses it as its character
         * source.
         */
        private val charTable: CharArray? = charArrayOf()
        private val charKey: Int = -1975575293
        /**
         * These two flags choose the index source in decodeString, and useByteIndices is tested
         * first.
         */
        private val useCharIndices: Boolean = true
        private val useByteIndices: Boolean = true
        /**
         * These keys are unmasked with XOR_MASK inside decodeEncodedString or passed raw to
         * reflected routines.
         */
        private val byteOffsetKey: Int = -387184450
        private val byteLengthKey: Int = -178376885
        private val byteStepKey: Int = -658195967
        /**
         * decodeEncodedString reads byteTable when it is non-null and otherwise falls back to
         * shortTable.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null

        @JvmField
        public val CREATOR: Parcelable.Creator<ParcelableRecord> = object : Parcelable.Creator<ParcelableRecord> {
            // Reads the values in the order writeToParcel wrote them and turns each Int back into
            // true when it is nonzero. A null string would make `!!` throw, but writeToParcel only
            // writes the non-null fields.
            override fun createFromParcel(parcel: Parcel): ParcelableRecord {
                return ParcelableRecord(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Gives the framework an array of nulls that it fills in when unparcelling lists.
            override fun newArray(size: Int): Array<ParcelableRecord?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * part9 and part21 are left out, so they take their "" defaults. The result equals
         * ParcelableRecord(part6 = 0L, part7 = 0L).
         */
        public fun createEmpty(): ParcelableRecord {
            return ParcelableRecord(
                part1 = "",
                part2 = "",
                part3 = "",
                part4 = "",
                part5 = "",
                part6 = 0L,
                part7 = 0L,
                part8 = "",
                part10 = "",
                part11 = "",
                part12 = "",
                part13 = "",
                part14 = "",
                part15 = false,
                part16 = false,
                part17 = "",
                part18 = "",
                part19 = "",
                part20 = ""
            )
        }

        /**
         * The lambda must put a String in slot 0: a null there makes the cast throw. Interning
         * lets repeated toString calls share a single instance of each label.
         */
        private inline fun decodePiece(decode: (Array<Any?>) -> Unit): String {
            val result = arrayOfNulls<Any>(1)
            decode(result)
            return (result[0] as String).intern()
        }

        // Looks up a static method by its cache key, resolving it on first use, and calls it;
        // a wrapped exception is rethrown as its cause
        private fun invokeCached(
            cacheKey: Int,
            classChar: Char,
            classIndex: Int,
            classLength: Int,
            nameSeed: Byte,
            nameOffset: Byte,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                // A cache hit skips class resolution and name decoding entirely, and a miss stores
                // the Method for later calls with the same key.
                var method: Any? = ReflectionCache.cache.get(cacheKey)
                if (method == null) {
                    // The owner class comes from ReflectionCache.resolveClass, driven by the
                    // character, index and length arguments.
                    val owner = ReflectionCache.resolveClass(classChar, classIndex, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // nameOffset serves as both the offset and the length for decodeText, so the
                    // name is nameOffset * 4 + 1 characters long.
                    decodeText(nameSeed.toShort(), nameOffset.toShort(), nameOffset, name)
                    // getMethod finds only public methods, inherited ones included, whose
                    // parameter types match exactly.
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.cache.put(cacheKey, method)
                }
                // The receiver is null, so the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException and any other Throwable that has a cause, so
                // callers see the underlying exception. A Throwable without a cause, such as a
                // failed cast, is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Builds the result from one of three index arrays: byteIndices when useByteIndices is
         * set, otherwise intIndices when useCharIndices is off, otherwise charIndices. Each array
         * is read from its last entry backward. Each index picks a char from the mapped table, and
         * charOffset is subtracted from its code. For example, with byteIndices [2, 0], offset 1
         * and charOffset 0, decoded[0] = source[1] and decoded[1] = source[3].
         */
        private fun decodeString(intIndices: IntArray?, offset: Int, charIndices: CharArray?, byteIndices: ByteArray?, result: Array<Any?>) {
            val intType = Int::class.javaPrimitiveType!!
            // The state object is handed to the reflected step routine, which advances state.index
            // in place, so the loops depend on that routine to end.
            val state = IndexDecodeState()

            // Map every table character through the resolved transform
            val table = charTable
            val source: CharArray?
            if (table != null) {
                // Each character code goes through a cached routine that takes an Int, and its
                // result must cast back to Char.
                source = CharArray(table.size)
                for (index in table.indices) {
                    source[index] = invokeCached(
                        678113782, '\u0000', 456, 37,
                        encodedBytes.size.toByte(), (encodedBytes.size.toByte() - 4).toByte(),
                        arrayOf<Class<*>>(intType), arrayOf<Any?>(table[index].code)
                    ) as Char
                }
            } else {
                source = table
            }

            // The value subtracted from every picked character comes from charKey through another
            // cached routine.
            val charOffset = invokeCached(
                1899903855, '\u0000', 1410, 37, 3, 0,
                arrayOf<Class<*>>(intType), arrayOf<Any?>(charKey)
            ) as Int

            if (useByteIndices) {
                // A null byteIndices here throws, because the flag alone decides this branch.
                state.length = byteIndices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Byte indices are signed, so offset is added, which lets negative bytes still
                    // land on valid table positions.
                    decoded[state.index] = (source!![byteIndices[state.length - 1 - state.index] + offset].code - charOffset).toChar()
                    // Advances state.index
                    invokeCached(
                        -1584789702, '\u0000', 1597, 19, 0, 0,
                        arrayOf<Class<*>>(Any::class.java, Any::class.java), arrayOf<Any?>(state, state)
                    )
                }
                result[0] = String(decoded)
                return
            }

            if (!useCharIndices) {
                state.length = intIndices!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Here the offset is subtracted, and the loop advances the index directly
                    // instead of through reflection.
                    decoded[state.index] = (source!![intIndices[state.length - 1 - state.index] - offset].code - charOffset).toChar()
                    state.index++
                }
                result[0] = String(decoded)
                return
            }

            state.length = charIndices!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Each char index is used by its code minus offset.
                decoded[state.index] = (source!![charIndices[state.length - 1 - state.index].code - offset].code - charOffset).toChar()
                // Advances state.index
                invokeCached(
                    -1584789702, '\u0000', 1597, 19, 0, 0,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), arrayOf<Any?>(state, state)
                )
            }
            result[0] = String(decoded)
        }

        /**
         * Produces length * 4 + 1 chars: the first is seed + 97, and each later one is the
         * previous value minus source[index], with index starting at offset * 3 + 4 and rising by
         * one. For example, seed 3 and length 0 give a single char with code 100, and no source
         * byte is read.
         */
        private fun decodeText(seed: Short, offset: Short, length: Byte, result: Array<Any?>) {
            var index = offset * 3 + 4
            val source: ByteArray? = encodedBytes
            var value = seed + 97
            val size = length * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            if (source == null) {
                value = size + -value
                index++
            }
            while (true) {
                // Only the low 8 bits of the running value are kept at each step.
                bytes[position] = value.toByte()
                if (++position == size) {
                    // Each byte becomes a char with a zero high byte
                    result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += -source!![index]
                index++
            }
        }

        /**
         * Produces a string of count characters, or an empty one when count is zero or less. count
         * comes from a reflected routine fed lengthSeed and byteLengthKey.
         */
        private fun decodeEncodedString(xorKey: Byte, lengthSeed: Int, shift: Short, indexSeed: Int, stepSeed: Int, result: Array<Any?>) {
            val intType = Int::class.javaPrimitiveType!!
            val state = CharDecodeState()
            val builder = StringBuilder()

            var count = invokeCached(
                -2013912985, '\u3a43', 1518, 41, 5, 0,
                arrayOf<Class<*>>(intType, intType), arrayOf<Any?>(lengthSeed, byteLengthKey)
            ) as Int
            // A count of -1 switches to reading the real length from the tables.
            val fromTable = count == -1

            // A count of -1 means the length is stored in the tables
            if (fromTable) {
                val table = byteTable
                val mappedTable: ByteArray?
                if (table != null) {
                    // Each byte goes through a cached routine, and the mapped copy decides only
                    // which table branch runs below.
                    mappedTable = ByteArray(table.size)
                    for (index in table.indices) {
                        mappedTable[index] = invokeCached(
                            26780931, '\u0000', 2057, 20, 7, 0,
                            arrayOf<Class<*>>(intType), arrayOf<Any?>(table[index].toInt())
                        ) as Byte
                    }
                } else {
                    mappedTable = table
                }

                if (mappedTable != null) {
                    val position = invokeCached(
                        -2013912985, '\u3a43', 1518, 41, 5, 0,
                        arrayOf<Class<*>>(intType, intType), arrayOf<Any?>(indexSeed, byteOffsetKey)
                    ) as Int
                    // The length is the unmasked byte at the looked-up position plus the unmasked
                    // byteLengthKey, truncated to a byte. Its range is therefore -128 to 127, and
                    // a negative result yields an empty string.
                    count = ((byteTable!![position].toLong() xor XOR_MASK).toInt().toByte() +
                            (byteLengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The short-table path indexes by the unmasked byteOffsetKey plus indexSeed
                    // and truncates the sum to a short.
                    count = ((shortTable!![(byteOffsetKey.toLong() xor XOR_MASK).toInt() + indexSeed].toLong() xor XOR_MASK).toInt().toShort() +
                            (byteLengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            if (count > 0) {
                // Starts at the table's last entry for this string: the unmasked byteOffsetKey +
                // indexSeed + count - 2, plus 1 when the length came from the table. For example,
                // with an unmasked offset of 0, indexSeed 10, count 4 and a table length: 1 + 0 +
                // 12 = 13.
                state.position = (if (fromTable) 1 else 0) + ((byteOffsetKey.toLong() xor XOR_MASK).toInt() + (indexSeed + count - 2))
                // The reflected routine receives the state, both step seeds and the builder, and
                // it must set state.current to the first character before the append below.
                val appended = invokeCached(
                    -225920088, '\u0000', 2057, 20, 13, 0,
                    arrayOf<Class<*>>(Any::class.java, intType, intType, Any::class.java),
                    arrayOf<Any?>(state, stepSeed, byteStepKey, builder)
                ) as StringBuilder
                appended.append(state.current)
                state.previous = state.current

                val table = byteTable
                val unmaskedTable: ByteArray?
                if (table != null) {
                    unmaskedTable = ByteArray(table.size)
                    for (index in table.indices) {
                        unmaskedTable[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                } else {
                    unmaskedTable = table
                }
                // useBytes is true whenever byteTable is non-null, and only then are byte entries
                // read.
                val useBytes = unmaskedTable != null

                // Each character is derived from the previous one, walking the table backwards
                state.count = 1
                while (state.count < count) {
                    // Unmasks the entry, adds shift, truncates it, xors it with xorKey and adds
                    // the previous char's code. For example, an entry of 5 with shift 2 and xorKey
                    // 1 gives 7 xor 1 = 6, and after 'A' (65) that yields 'G' (71).
                    state.current = if (useBytes) {
                        ((((byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte() + shift).toByte().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort() + shift).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }

            // When count is zero or less, the builder was never touched and the label comes out
            // empty.
            result[0] = builder.toString()
        }
    }
}
