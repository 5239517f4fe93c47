/*
 * Holds a client's number, name, status and messages, and builds its toString from labels that are
 * decoded at runtime. Each label comes from decodeChars, which maps pairs of characters through a
 * key table whose entries first pass through transformChar. transformChar, and two steps inside
 * decodeChars, call static methods that are found by reflection and named by decodeName. Each
 * found Method is cached in ReflectionCache.methodCache under a fixed integer key, so later calls
 * can reuse it instead of looking it up again.
 */
package app

import java.lang.reflect.Method

/**
 * As a data class, it gets equals, hashCode and copy generated from these five properties; only
 * toString is overridden.
 */
data class ClientStatus(
    val clientNumber: String?,
    val clientName: String?,
    val status: StatusInfo.Status,
    val statusMessage: String,
    val userMessage: String?
) {
    /**
     * Joins six decoded labels with the five properties in declaration order, and interns each
     * label. A null number, name or user message appears as the text null, which is how Kotlin
     * string concatenation renders null.
     */
    override fun toString(): String =
        decodeChars(74, 31, charArrayOf()).intern() + clientNumber +
                decodeChars(11, 13, charArrayOf()).intern() + clientName +
                decodeChars(96, 9, charArrayOf()).intern() + status +
                decodeChars(97, 16, charArrayOf()).intern() + statusMessage +
                decodeChars(85, 14, charArrayOf()).intern() + userMessage +
                decodeChars(79, 1, charArrayOf('㘂')).intern()

    companion object {
        // Holds the deltas that decodeName adds to its running value; decodeChars also reads index
        // 1 to derive a name base.
        private val NAME_DATA = byteArrayOf()
        private const val NAME_BASE = 56
        // decodeChars passes every entry through transformChar before use and indexes the result
        // as row * width + column.
        private val KEY_TABLE = charArrayOf()
        // Passed through transformChar to get the grid width used for row-major indexing into the
        // key table.
        private const val KEY_WIDTH = '\u54b2'

        // Runs a reflective call and rethrows the underlying cause, if any.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflection wraps anything the invoked method throws, so rethrowing the cause
                // surfaces the original exception; an exception with no cause is rethrown
                // unchanged.
                throw e.cause ?: e
            }

        private fun transformChar(c: Char): Char = unwrapping {
            // Checks the cache first; on a miss it loads the class, resolves a static method that
            // takes one int, and stores it under the same key.
            var method = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val target = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                // NAME_BASE - 3 is 53, which toByte leaves unchanged because it fits in a byte; it
                // becomes decodeName's base.
                val name = decodeName((NAME_BASE - 3).toByte().toInt(), 0, 0)
                method = target.getMethod(name, Integer.TYPE)
                ReflectionCache.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, c.code) as Char
        }

        // Decodes a pair-substitution encoded string using the transformed key table.
        private fun decodeChars(offset: Int, length: Int, chars: CharArray): String {
            var count = length
            val state = CipherState()
            val table = KEY_TABLE
            val keys = CharArray(table.size) { transformChar(table[it]) }
            val width = transformChar(KEY_WIDTH).code
            val result = CharArray(count)
            // With an odd length, the last char is unpaired: it is shifted down by offset on its
            // own, and the pair loop covers only the even prefix. For example, length 5 leaves
            // count 4 and sets result[4] = chars[4] - offset.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // Equal pairs skip the table, and both chars are shifted down by offset.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The returned int is compared with state.secondColumn to choose one of
                        // the three mapping rules below.
                        val column = unwrapping {
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val target = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = decodeName(0, 0, 0)
                                val any = Any::class.java
                                val int = Integer.TYPE
                                method = target.getMethod(
                                    name, any, any, int, any, any, int, any, any, int, any, any, int, any
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state, state, width,
                                state, state, width, state
                            ) as Int
                        }
                        // Matching column: the first char's index comes from a reflective call,
                        // and the second is row-major, e.g. row 2, column 3, width 5 gives 13.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapping {
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val target = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    // The base is the negated second NAME_DATA byte, wrapped to a
                                    // signed byte; the count and index keys are that base minus
                                    // two.
                                    val base = (-NAME_DATA[1]).toByte().toInt()
                                    val key = (base - 2).toByte().toInt()
                                    val name = decodeName(base, key, key)
                                    val any = Any::class.java
                                    val int = Integer.TYPE
                                    method = target.getMethod(
                                        name, any, any, int, int, any, any, int, int, any, int, any
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state, width, width, state,
                                    width, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = keys[firstIndex]
                            result[state.index + 1] = keys[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step one place left with wraparound. Adding
                            // width - 1 before the modulo keeps the result non-negative, e.g.
                            // column 0 with width 5 becomes 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            result[state.index] = keys[state.firstRow * width + state.firstColumn]
                            result[state.index + 1] = keys[state.secondRow * width + state.secondColumn]
                        } else {
                            // Otherwise each char keeps its own row and takes the other char's
                            // column.
                            result[state.index] = keys[state.firstRow * width + state.secondColumn]
                            result[state.index + 1] = keys[state.secondRow * width + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, including the unpaired last one, is XORed with 0x359a as the
            // final step.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a method name from running sums over NAME_DATA.
        private fun decodeName(base: Int, countKey: Int, indexKey: Int): String {
            // The size grows by three for each unit that countKey is below zero, e.g. countKey -2
            // gives 7 bytes.
            val size = 1 - countKey * 3
            var dataIndex = 3 - indexKey * 3
            var value = base + 65
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // Each pass writes the current value, truncated to 8 bits, and then adds the next
            // delta. Because the loop breaks before the add, size bytes use size - 1 deltas,
            // starting at NAME_DATA[4 - 3 * indexKey].
            while (true) {
                dataIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    break
                }
                value += NAME_DATA[dataIndex]
                position++
            }
            // Each byte becomes the char with the same unsigned value.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
