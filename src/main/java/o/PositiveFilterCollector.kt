/*
 * Turns each nullable Int from a flow into one Boolean and passes it to a downstream collector.
 * Null, zero and negative values become false, while a positive value is decided by the parity of
 * a companion counter plus 101. The companion also rebuilds a string from pairs of characters,
 * using a grid of width taken from pivotChar. It resolves helper methods by reflection, caches
 * them in ReflectionCache under fixed keys, and gets their names from decodeLookupName reading
 * cipherBytes.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is not used by emit; this collector takes Int? upstream and writes Boolean downstream.
 */
class PositiveFilterCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Int?> {
    /**
     * Each upstream value leads to exactly one downstream emit, in the same order, and suspends
     * until the downstream collector returns.
     */
    override suspend fun emit(value: Int?) {
        val positive: Boolean
        if (value != null && value > 0) {
            // With stepIndex at 0, step is 101, so sequenceMark becomes 101 and positive is true
            // because 101 is odd.
            val step = stepIndex + 101
            sequenceMark = step % 128
            positive = step % 2 != 0
        } else {
            // Null and non-positive values skip the companion counters entirely.
            positive = false
        }
        collector.emit(positive)
    }

    companion object {
        private const val nameSeed = 171
        private var seqHead = 0
        private var seqTail = 1
        private var sourceChars = charArrayOf()
        /**
         * cipherBytes must hold at least one element before any reflective lookup runs, because
         * every lookup reads cipherBytes[0] as its seed.
         */
        private var cipherBytes = byteArrayOf()
        /**
         * Passed through read to get the grid width used in every row * width + column index.
         */
        private var pivotChar = '\u54b1'
        private var sequenceMark = 1
        private var stepIndex = 0

        // Decodes an obfuscated string with a pair-substitution table built from sourceChars.
        private fun decryptString(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // state carries the current pair and is handed to the reflective helpers; its row and
            // column fields are then read to choose output characters.
            val state = CipherState()
            val source = sourceChars
            var step = seqTail + 23
            seqHead = step % 128
            // alphabet is sourceChars mapped one-to-one through read, and its positions are the
            // grid cells addressed below.
            val alphabet = CharArray(source.size)
            var pos = 0
            while (pos < source.size) {
                step = seqTail + 113
                seqHead = step % 128
                alphabet[pos] = read(source[pos])
                // the index only advances on even steps
                if (step % 2 == 0) {
                    pos++
                }
            }
            val width = read(pivotChar)
            val output = CharArray(length)
            var count = length
            // An odd length leaves the last character unpaired, so it is only shifted by key; for
            // length 5, output[4] comes from input[4] and pairs (0,1) and (2,3) follow.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - key).toChar()
            }
            if (count > 1) {
                seqTail = (seqHead + 3) % 128
                state.index = 0
                seqTail = (seqHead + 75) % 128
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two equal characters need no grid lookup, so both are shifted by key
                    // directly.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - key).toChar()
                        output[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column = try {
                            // The helper is resolved only on a cache miss, and later pairs reuse
                            // the cached Method under the same key.
                            var method = ReflectionCache.methods[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed = (cipherBytes[0] - 1).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeLookupName(53, seed.toShort(), seed.toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java
                                )
                                ReflectionCache.methods[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width.code, state, state, width.code, state, state,
                                width.code, state, state, width.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            // Reflective failures arrive wrapped, so the cause is rethrown to
                            // surface the helper's own exception.
                            throw e.cause ?: e
                        }
                        // When the columns differ and the rows differ, each character takes the
                        // other's column; with width 5, rows 1 and 2 and columns 0 and 3 give
                        // indexes 8 and 10.
                        if (column != state.secondColumn) {
                            if (state.firstRow != state.secondRow) {
                                val firstIndex = state.firstRow * width.code + state.secondColumn
                                val secondIndex = state.secondRow * width.code + state.firstColumn
                                output[state.index] = alphabet[firstIndex]
                                output[state.index + 1] = alphabet[secondIndex]
                            } else {
                                // In the same row, each column moves one left with wraparound;
                                // adding width - 1 keeps the value non-negative, so column 0 with
                                // width 5 becomes 4.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstIndex = state.firstRow * width.code + state.firstColumn
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                output[state.index] = alphabet[firstIndex]
                                output[state.index + 1] = alphabet[secondIndex]
                            }
                        } else {
                            // When the columns match, the first index comes from the helper, while
                            // the second keeps its own row and column.
                            val firstIndex = try {
                                var method = ReflectionCache.methods[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed = (cipherBytes[0] - 1).toByte()
                                    val name = arrayOfNulls<Any?>(1)
                                    decodeLookupName(51, seed.toShort(), seed.toInt(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, width.code, state, state, width.code,
                                    width.code, state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = alphabet[firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Pairs are consumed two characters at a time up to count, so the unpaired
                    // trailing slot is never read here.
                    state.index += 2
                }
            }
            for (index in output.indices) {
                // Every output character, including equal pairs and the odd trailing one, is XORed
                // with the same constant after substitution.
                output[index] = (output[index].code xor 13722).toChar()
            }
            out[0] = String(output)
        }

        /**
         * Maps one character through a reflective helper that takes an Int, resolving and caching
         * it on first use.
         */
        private fun read(c: Char): Char = try {
            var method = ReflectionCache.methods[592732776]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val seed = (cipherBytes[0] - 1).toByte()
                val name = arrayOfNulls<Any?>(1)
                decodeLookupName(seed.toShort(), seed.toShort(), seed.toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.java)
                ReflectionCache.methods[592732776] = method
            }
            (method as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Builds a reflective lookup name from the byte table.
        private fun decodeLookupName(seed: Short, size: Short, start: Int, out: Array<Any?>) {
            val table: ByteArray? = cipherBytes
            var index = 4 - start * 4
            var value = 118 - seed
            val length = 1 - size * 2
            var pos = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = last + -value
                index++
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                // The table is read only between bytes, so a result of length n consumes n - 1
                // table entries.
                if (pos == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // toByte keeps only the low 8 bits of the running value.
                value += -table!![index]
                index++
            }
        }
    }
}
