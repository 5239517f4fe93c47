/*
 * Holds an account number and description and gives them value semantics, with a text form built
 * from decoded literal fragments. toString asks the companion's decrypt for three fragments, each
 * returned through a one-slot array, and joins them with the two fields. decrypt builds a lookup
 * table by passing each alphabet character through transformChar, walks the input two characters
 * at a time, then XORs every output character. The helper lookups find static methods by
 * reflection, take their names from decodeName, and cache them in ReflectionCache.methodCache
 * under fixed integer keys. The shared counters and step fields in the companion are rewritten
 * modulo 128 as calls run.
 */
package app

import java.lang.reflect.Method

/**
 * Both properties take part in equality, hashing and the text form, so two instances with the same
 * pair of strings compare equal.
 */
public class AccountInfo(private val accountNumber: String, private val accountDescription: String) {
    /**
     * The output is prefix fragment, account number, separator fragment, description, then suffix
     * fragment, in that order.
     */
    override fun toString(): String {
        val accountNumber = this.accountNumber
        val accountDescription = this.accountDescription
        val prefixOut = arrayOfNulls<Any>(1)
        // decrypt has no return value; it puts the decoded String in slot 0 of the array it is
        // given, so the cast below relies on that slot being filled.
        decrypt(4, 40, charArrayOf(), prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(accountNumber)
        val separatorOut = arrayOfNulls<Any>(1)
        decrypt(33, 21, charArrayOf(), separatorOut)
        val builder1 = builder.append((separatorOut[0] as String).intern()).append(accountDescription)
        val suffixOut = arrayOfNulls<Any>(1)
        decrypt(1, 1, charArrayOf('\u35b4'), suffixOut)
        val s: String = builder1.append((suffixOut[0] as String).intern()).toString()
        // The counter update has no effect on the returned string; the `% 128` keeps counterB in
        // the range 0..127 for non-negative counters.
        val i = counterA + 55
        counterB = i % 128
        return s
    }

    override fun hashCode(): Int {
        var i: Int = counterB + 83
        counterA = i % 128
        // This is the usual 31-multiplier combination. For example, field hashes 1 and 2 give 1 *
        // 31 + 2 = 33.
        i = (accountNumber.hashCode() * 31 + accountDescription.hashCode())
        val i2 = counterA + 119
        counterB = i2 % 128
        if (i2 % 2 == 0) {
            val arr: Array<Any?>? = null
            arr!!.size
        }
        return i
    }

    /**
     * Identity returns true at once. A non-AccountInfo argument, including null, returns false. A
     * differing description also returns false.
     */
    override fun equals(other: Any?): Boolean {
        var equal = true
        if (this !== other) {
            if (other !is AccountInfo) {
                equal = false
            } else if (accountNumber != other.accountNumber) {
                val i2 = counterA + 49
                counterB = i2 % 128
                if (i2 % 2 != 0) {
                    equal = false
                }
            } else if (accountDescription != other.accountDescription) {
                val i2 = counterB + 117
                counterA = i2 % 128
                equal = false
            }
        }
        return equal
    }

    companion object {
        private const val NAME_SEED: Int = 79

        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * cipherStepA and cipherStepB are only rewritten inside decrypt, each time as some step
         * value modulo 128.
         */
        private var cipherStepA: Int = 0

        private var cipherStepB: Int = 1

        /**
         * counterA and counterB are rewritten by toString, hashCode and equals. Each new value is
         * a sum taken modulo 128.
         */
        private var counterA: Int = 0

        private var counterB: Int = 1

        private var alphabet: CharArray? = charArrayOf()

        private var gridKey: Char = '\u54b1'

        // Decodes an obfuscated string with a digraph table cipher and an XOR mask.
        private fun decrypt(shift: Byte, count: Int, input: CharArray, output: Array<Any?>) {
            var length = count
            // state carries the current pair index, the two characters and their grid rows and
            // columns between this loop and the reflected helpers.
            val state = CipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                // The table has the same length as alphabet, and each cell is alphabet[i] mapped
                // through transformChar. When alphabet is null, table is left null.
                val step = cipherStepA + 113
                cipherStepB = step % 128
                val size = source.size
                val decoded = CharArray(size)
                table = decoded
                var position = 0
                while (position < size) {
                    val innerStep = cipherStepB + 97
                    cipherStepA = innerStep % 128
                    decoded[position] = transformChar(source[position])
                    position++
                }
            } else {
                table = source
            }
            // The grid width comes from gridKey mapped through the same transform. Cell (row,
            // column) is at index row * width + column.
            val width = transformChar(gridKey).code
            val result = CharArray(length)
            // An odd count leaves one unpaired last character, which is only shifted down by
            // `shift`. For count 1, length drops to 0, result[0] = input[0] - shift, and the pair
            // loop is skipped.
            if (length % 2 != 0) {
                length--
                result[length] = (input[length].code - shift).toChar()
            }
            if (length > 1) {
                state.index = 0
                while (state.index < length) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters has no grid lookup; both are shifted down by
                    // `shift`.
                    if (state.first == state.second) {
                        val step = cipherStepB + 65
                        cipherStepA = step % 128
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // locatePair returns a column. After the call, the branches read firstRow,
                        // secondRow, firstColumn and secondColumn from state.
                        val column = locatePair(state, width)
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                // For a same-row pair, each column moves one cell left and wraps
                                // around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstCell = state.firstRow * width + state.firstColumn
                                val secondCell = state.secondRow * width + state.secondColumn
                                result[state.index] = table!![firstCell]
                                result[state.index + 1] = table[secondCell]
                            } else {
                                // Otherwise the two characters swap columns and keep their rows,
                                // so they take the opposite corners of their rectangle.
                                val firstCell = state.firstRow * width + state.secondColumn
                                val secondCell = state.secondRow * width + state.firstColumn
                                result[state.index] = table!![firstCell]
                                result[state.index + 1] = table[secondCell]
                            }
                        } else {
                            val step = cipherStepB + 77
                            cipherStepA = step % 128
                            // When the returned column equals secondColumn, the first cell comes
                            // from verticalCell. The second cell uses the second character's row
                            // and column as they stand.
                            val firstCell = verticalCell(state, width)
                            val secondCell = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![firstCell]
                            result[state.index + 1] = table[secondCell]
                        }
                    }
                    state.index += 2
                }
            }
            var position = 0
            while (position < result.size) {
                // Every character, including the shifted ones, is XORed with 0x359a as the last
                // step.
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            output[0] = String(result)
        }

        /**
         * The static method is looked up once under key 592732776 and reused on later calls. Its
         * name comes from decodeName with seed 0.
         */
        private fun transformChar(value: Char): Char {
            try {
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    method = type.getMethod(nameOut[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                // The call is static (receiver null), takes the character's code as an int, and
                // its result is cast to Char.
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception, so its cause is rethrown when there is one.
                // Otherwise, such as for a lookup failure, the original throwable is rethrown.
                throw e.cause ?: e
            }
        }

        private fun locatePair(state: CipherState, width: Int): Int {
            try {
                // The argument order must match the parameter types in getMethod below: thirteen
                // arguments, with width at positions 3, 6, 9 and 12 and state everywhere else.
                val args = arrayOf<Any?>(
                    state, state, width, state, state, width, state, state, width, state, state, width, state
                )
                var method = ReflectionCache.methodCache.get(-40273166)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x35, nameOut)
                    method = type.getMethod(
                        nameOut[0] as String,
                        Any::class.java, Any::class.java, Integer.TYPE,
                        Any::class.java, Any::class.java, Integer.TYPE,
                        Any::class.java, Any::class.java, Integer.TYPE,
                        Any::class.java, Any::class.java, Integer.TYPE,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(-40273166, method)
                }
                // The boxed result is cast to Int. It is compared with state.secondColumn in
                // decrypt.
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * This works like locatePair but with eleven arguments in a different layout, cache key
         * 2034981593 and seed 0x33. It returns a table index.
         */
        private fun verticalCell(state: CipherState, width: Int): Int {
            try {
                val args = arrayOf<Any?>(
                    state, state, width, width, state, state, width, width, state, width, state
                )
                var method = ReflectionCache.methodCache.get(2034981593)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x33, nameOut)
                    method = type.getMethod(
                        nameOut[0] as String,
                        Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                        Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                        Any::class.java, Integer.TYPE, Any::class.java
                    )
                    ReflectionCache.methodCache.put(2034981593, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a reflected method name from the running differences in nameBytes.
        private fun decodeName(length: Short, start: Int, seed: Int, output: Array<Any?>) {
            // The output has length * 4 + 1 bytes. The first byte is 118 - seed, and each later
            // byte subtracts the next nameBytes entry from the running value, reading from index
            // start * 2 + 4 onward.
            var position = start * 2 + 4
            val size = length * 4 + 1
            var value = 118 - seed
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = position + -value
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // When length is 0, size is 1 and last is 0, so one byte is stored and the method
                // returns before nameBytes is read.
                if (index == last) {
                    // ISO-8859-1 turns each byte into exactly one character, so the name has the
                    // same length as the byte array.
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                index = next
                value += -step
                position++
            }
        }
    }
}
