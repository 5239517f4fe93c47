/*
 * Immutable model of a card instance's merchant transaction settings, made parcelable through
 * Parceler and given its own toString. toString joins the five field values with six text segments
 * built at runtime by decodePairs and decodeDelta. Both decoders read the companion's tables and
 * call helper methods through invokeCached, and invokeCached uses decodeName to get each method's
 * name. Every decode call builds a new string, and intern makes equal results share one instance.
 */
package ro.fenbeto.enrollment.model

import java.lang.reflect.Method
import common.DeltaDecoderState
import common.PairDecoderState
import common.ReflectionCache
import common.TransactionChannel
import org.parceler.Parcel

@Parcel
data class MerchantTransactionModel(
    val cardInstanceUuid: String,
    val merchant: String,
    val mcc: String,
    val transactionChannel: TransactionChannel,
    val allTransactions: Boolean
) {
    /**
     * Segments and values alternate, starting and ending with a segment; transactionChannel prints
     * through the enum's toString and allTransactions prints as true or false.
     */
    override fun toString() =
        decodePairs(83, 42, charArrayOf()).intern() +
                cardInstanceUuid +
                decodeDelta(0, -45, 1, 42730021, -1495870584).intern() +
                merchant +
                decodeDelta(0, -50, 56, 42730031, -1495870584).intern() +
                mcc +
                decodeDelta(0, -35, 49, 42730036, -1495870584).intern() +
                transactionChannel +
                decodePairs(78, 18, charArrayOf()).intern() +
                allTransactions +
                decodePairs(37, 1, charArrayOf('\u35d8')).intern()

    /**
     * Holds the tables and seeds the two decoders read; offsets are XORed with MASK before they
     * are used as indices.
     */
    companion object {
        // Mask applied to the encoded values below.
        private const val MASK = 0x264559edf55e2f5eL

        // Parameter types for reflective lookups; intType is the primitive int class, so getMethod
        // matches int parameters rather than Integer.
        private val objectType: Class<*> = Any::class.java
        private val intType: Class<*>? = Int::class.javaPrimitiveType

        // Byte source for decodeName, which reads from position start + 5 onward.
        private val nameData = byteArrayOf()
        private val encodedTable: CharArray? = charArrayOf()
        private val encodedWidth = '\u54b1'
        // baseOffset XOR MASK is added to positions in the byte or short table; lengthOffset is
        // passed to a helper as it is, and also XORed with MASK to adjust a length read from the
        // table.
        private val baseOffset = 137220741
        private val lengthOffset = -178376858
        private val charSeed = -1401486342
        private val encodedBytes: ByteArray? = byteArrayOf()
        // Read only when encodedBytes is null.
        private val encodedShorts: ShortArray? = null

        // Looks up a static helper method (cached by key) and calls it, unwrapping reflective failures.
        private fun invokeCached(
            key: Int, classKey: Char, classStart: Int, classLength: Int, nameSeed: Byte,
            parameterTypes: Array<Class<*>?>, vararg args: Any?
        ): Any? {
            try {
                // Cache misses load the class by its key and look up the method named by
                // decodeName(0, nameSeed, -1), so later calls with the same key skip both steps.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    val type = ReflectionCache.loadClass(classKey, classStart, classLength) as Class<*>
                    method = type.getMethod(decodeName(0, nameSeed, -1), *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the cause of a reflective failure, so callers see the helper's own
                // exception.
                throw e.cause ?: e
            }
        }

        // Gets the string length from a helper, reading it from a table when the helper returns
        // -1. It then reads table entries backward from a start position. The first char comes
        // from a helper, and each later char is the previous char plus a masked, shifted table
        // entry.
        private fun decodeDelta(xorKey: Byte, lengthSeed: Int, addend: Short, offset: Int, stepKey: Int): String {
            val state = DeltaDecoderState()
            val builder = StringBuilder()
            var length = invokeCached(
                -2013912985, '\u3a43', 1518, 41, 0x10,
                arrayOf(intType, intType), lengthSeed, lengthOffset
            ) as Int
            // A length taken from the table also moves the start position one step further below.
            val fromTable = length == -1
            if (fromTable) {
                // Below, only whether bytes is null matters: it decides whether the length is read
                // from the byte table or the short table.
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = invokeCached(
                            26780931, '\u0000', 2057, 20, 0x0e,
                            arrayOf(intType), bytes[index].toInt()
                        ) as Byte
                    }
                    bytes = decoded
                }
                length = if (bytes != null) {
                    val position = invokeCached(
                        -2013912985, '\u3a43', 1518, 41, 0x10,
                        arrayOf(intType, intType), offset, baseOffset
                    ) as Int
                    ((encodedBytes!![position].toLong() xor MASK).toInt().toByte() +
                            (lengthOffset.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![(baseOffset.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                        .toInt().toShort() + (lengthOffset.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // Example: offset 10, length 5 and an unmasked baseOffset of 100 give start 113,
                // or position 114 when the length came from the table.
                val start = offset + length - 2 + (baseOffset.toLong() xor MASK).toInt()
                state.position = start + if (fromTable) 1 else 0
                // The helper gets the state and the builder; the first char is then taken from
                // state.current and becomes the base for the running sum.
                val appended = invokeCached(
                    -225920088, '\u0000', 2057, 20, 8,
                    arrayOf(objectType, intType, intType, objectType), state, stepKey, charSeed, builder
                ) as StringBuilder
                appended.append(state.current)
                state.previous = state.current
                val bytes = encodedBytes
                val unmasked: ByteArray?
                if (bytes != null) {
                    unmasked = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        unmasked[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    unmasked = bytes
                }
                // Selects whether later chars are read from the byte table or the short table.
                val useBytes = unmasked != null
                state.count = 1
                // The loop runs length - 1 times after the first char, so the result has exactly
                // length chars, read at descending positions.
                while (state.count < length) {
                    // Example: previous char code 65, unmasked entry 3, addend 1 and xorKey 0 give
                    // 65 + 4 = 69.
                    state.current = if (useBytes) {
                        ((((encodedBytes!![state.position--].toLong() xor MASK).toInt().toByte() + addend)
                            .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((encodedShorts!![state.position--].toLong() xor MASK).toInt().toShort() + addend)
                            .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Decodes input two chars at a time against a square table of side width, using the three
        // cases of Playfair decryption: same column, same row, and otherwise the rectangle's other
        // corners. A lone last char and any pair of equal chars are only shifted down by offset.
        // Every output char is then XORed with a fixed value.
        private fun decodePairs(offset: Byte, length: Int, input: CharArray): String {
            val state = PairDecoderState()
            val table = encodedTable
            val decodedTable: CharArray?
            if (table != null) {
                decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = invokeCached(
                        592732776, '\ud32b', 419, 37, 0,
                        arrayOf(intType), table[index].code
                    ) as Char
                }
            } else {
                decodedTable = table
            }
            // width is the table's row length, so cell (row, column) is at row * width + column.
            val width = (invokeCached(
                592732776, '\ud32b', 419, 37, 0,
                arrayOf(intType), encodedWidth.code
            ) as Char).code
            var count = length
            val output = CharArray(count)
            // With an odd length such as 7, count becomes 6 and output[6] is just input[6] -
            // offset; the pair loop covers indices 0 to 5.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - offset).toChar()
                        output[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The helper fills in the pair's rows and columns in state and returns a
                        // column value; a match with state.column2 selects the same-column case.
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0x35,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ),
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) as Int
                        if (column == state.column2) {
                            val first = invokeCached(
                                2034981593, '\u0000', 147, 14, 0x33,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType
                                ),
                                state, state, width, width, state, state, width, width, state, width, state
                            ) as Int
                            // Row-major index: width 5, row 2, column 3 gives 13.
                            val second = state.row2 * width + state.column2
                            output[state.index] = decodedTable!![first]
                            output[state.index + 1] = decodedTable[second]
                        } else if (state.row1 == state.row2) {
                            // Each column moves one to the left and wraps around; with width 5,
                            // column 0 becomes (0 + 4) % 5 = 4.
                            state.column1 = (state.column1 + width - 1) % width
                            state.column2 = (state.column2 + width - 1) % width
                            val first = state.row1 * width + state.column1
                            val second = state.row2 * width + state.column2
                            output[state.index] = decodedTable!![first]
                            output[state.index + 1] = decodedTable[second]
                        } else {
                            // Rows differ and columns differ, so each char takes the other char's
                            // column within its own row.
                            val first = state.row1 * width + state.column2
                            val second = state.row2 * width + state.column1
                            output[state.index] = decodedTable!![first]
                            output[state.index + 1] = decodedTable[second]
                        }
                    }
                    state.index += 2
                }
            }
            // Applies to every position, including the odd last char and equal pairs.
            for (index in output.indices) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // The result has 1 - count * 4 chars, so the call from invokeCached with count 0 produces
        // a single char, which returns before nameData is ever read.
        private fun decodeName(count: Int, seed: Byte, start: Byte): String {
            val length = 1 - count * 4
            val source = nameData
            var position = start + 4
            // The first char is the low byte of 118 - seed, and each later char subtracts the next
            // source byte from the running value.
            var value = 118 - seed
            val chars = CharArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // position goes up before each read, so the first byte read is source[start + 5].
                position++
                chars[index] = (value and 0xff).toChar()
                if (index == last) {
                    return String(chars)
                }
                val next = source[position]
                index++
                value += -next
            }
        }
    }
}
