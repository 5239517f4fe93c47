/*
 * Wraps one source string as a value object whose equality and hash follow that string, and whose
 * toString puts that string between two pieces of text rebuilt at run time by decode. decode turns
 * a char array back into text with a pair-substitution step over a translated key table, and then
 * applies a final XOR mask. The helpers decode depends on are static methods found by reflection,
 * named through decodeName and cached in ReflectionCache.methods. decode and the public members
 * also update counters shared in the companion, and the parity checks on those counters have empty
 * bodies.
 */
package o

import java.lang.reflect.Method

class WorkflowTaskFaceVideoTask(private val source: String) {

    private companion object {
        private val NAME_DATA: ByteArray = byteArrayOf()
        private const val NAME_KEY: Int = 86
        /**
         * cipherState and cipherStateNext are each written as (the other counter plus a constant)
         * % 128, so after an update they stay in 0..127. callState and callStateNext play the same
         * role for the public members.
         */
        private var cipherState: Int = 0
        private var cipherStateNext: Int = 1
        private var callState: Int = 0
        private var callStateNext: Int = 1
        /**
         * keyTable is copied through translateChar into a fresh array on each decode call, and
         * decode skips that copy when the table is null.
         */
        private var keyTable: CharArray? = charArrayOf()
        /**
         * After translateChar, keyWidth gives the row width used to turn a row and a column into
         * an index in the table.
         */
        private var keyWidth: Char = '\u54b1'

        /**
         * Decodes an obfuscated string: pairs of characters are substituted through the
         * reflectively translated key table, then every character is XOR-masked.
         */
        private fun decode(offset: Byte, length: Int, chars: CharArray): String {
            // count is mutable because an odd length takes the last char out of the pair loop.
            var count = length
            val state = PairCipherState()
            val table = keyTable
            var decodedTable: CharArray? = table
            if (table != null) {
                val start = cipherState + 93
                cipherStateNext = start % 128
                if (start % 2 == 0) {}
                // Filling a new array leaves the stored keyTable unchanged.
                decodedTable = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val step = cipherState + 53
                    cipherStateNext = step % 128
                    decodedTable[index] = translateChar(table[index])
                    // the even branch does not advance the index
                    if (step % 2 != 0) {
                        index++
                    }
                }
            }
            val width = translateChar(keyWidth).code
            val result = CharArray(count)
            // An odd length handles one char on its own. For example, length 5 in the decrement
            // branch gives count 4 and result[4] = chars[4] - offset, and the pair loop then
            // covers indices 0..3.
            if (count % 2 != 0) {
                val step = cipherState + 37
                cipherStateNext = step % 128
                if (step % 2 == 0) {
                    count += 61
                    result[count] = (chars[count].code / offset).toChar()
                } else {
                    count--
                    result[count] = (chars[count].code - offset).toChar()
                }
            }
            if (count > 1) {
                val step = cipherStateNext + 21
                cipherState = step % 128
                if (step % 2 != 0) {}
                // The pair loop reads position + 1 and advances by two, so it depends on count
                // being even here.
                state.position = 0
                while (state.position < count) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // Two identical chars in a pair skip the table and are only shifted down by
                    // offset.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - offset).toChar()
                        result[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        val firstColumn: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            // The first pair helper is looked up by reflection once and then kept
                            // in ReflectionCache.methods under this key. It receives the shared
                            // state and width several times, and its int result is compared with
                            // state.secondColumn.
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val nameKey = (NAME_DATA[3] - 1).toByte()
                                val nameShift = (-NAME_DATA[3]).toByte()
                                val name = decodeName(nameKey, (nameKey.toInt() or 0x35).toByte().toInt(), nameShift)
                                method = type.getMethod(
                                    name, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            firstColumn = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target, so the cause is
                            // rethrown when one is present.
                            throw e.cause ?: e
                        }
                        // When the helper's result equals secondColumn, a second reflective helper
                        // gives the first index, and the second index is computed directly.
                        if (firstColumn == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val nameKey = (NAME_DATA[3] - 1).toByte()
                                    val nameShift = (-NAME_DATA[3]).toByte()
                                    val name = decodeName(nameKey, (nameKey.toInt() or 0x33).toByte().toInt(), nameShift)
                                    method = type.getMethod(
                                        name, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, width 5, secondRow 2 and secondColumn 3 give index 2 *
                            // 5 + 3 = 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = decodedTable!![firstIndex]
                            result[state.position + 1] = decodedTable!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // If both chars are in the same row, each column moves one place left
                            // and wraps around. With width 5, column 0 becomes (0 + 5 - 1) % 5 =
                            // 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = decodedTable!![firstIndex]
                            result[state.position + 1] = decodedTable!![secondIndex]
                        } else {
                            // Otherwise the chars take the opposite corners of their rectangle by
                            // swapping columns. For example, firstRow 1, secondColumn 3 and width
                            // 5 give 1 * 5 + 3 = 8.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = decodedTable!![firstIndex]
                            result[state.position + 1] = decodedTable!![secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (index in result.indices) {
                // The mask is applied last to every output char, including those from the
                // equal-pair and odd-length paths.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /** Maps a character through a reflectively looked-up method. */
        private fun translateChar(value: Char): Char {
            try {
                // The target method receives the char code as an int and returns a Char, and the
                // Method is cached after the first lookup.
                val args = arrayOf<Any?>(value.code)
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val nameKey = (NAME_DATA[3] - 1).toByte()
                    val nameShift = (-NAME_DATA[3]).toByte()
                    method = type.getMethod(decodeName(nameKey, nameKey.toInt(), nameShift), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Rebuilds a method name from the running sums over [NAME_DATA]. */
        private fun decodeName(lengthKey: Byte, start: Int, shift: Byte): String {
            // The first byte is 118 - start, and each later byte adds the next entry of data.
            // Reading starts at shift + 5 because index is incremented before each read.
            var index = shift + 4
            var value = 118 - start
            val data = NAME_DATA
            // The length is 1 - lengthKey * 3, so lengthKey -2 gives 7 bytes. It must be at least
            // 1 for the first write to succeed.
            val size = 1 - lengthKey * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // every byte becomes the character with the same unsigned code
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = data[index]
                position++
                value += delta
            }
        }
    }

    override fun hashCode(): Int {
        val step = callState + 17
        callStateNext = step % 128
        if (step % 2 == 0) {}
        // The hash depends only on source, which matches equals.
        val hashCode = source.hashCode()
        val nextStep = callState + 37
        callStateNext = nextStep % 128
        if (nextStep % 2 == 0) {}
        return hashCode
    }

    /**
     * Returns the stored string unchanged, and the arithmetic around it only moves the counters.
     */
    public final fun source(): String {
        val step: Int = callStateNext + 49
        callState = step % 128
        if (step % 2 != 0) {}
        val source: String = source
        val nextStep: Int = callState + 75
        callStateNext = nextStep % 128
        nextStep % 2
        return source
    }

    /**
     * Returns true only for the same instance or for another WorkflowTaskFaceVideoTask with an
     * equal source, and the counter updates never change the result.
     */
    override fun equals(other: Any?): Boolean {
        var z = false
        val step = callState + 85
        callStateNext = step % 128
        if (step % 2 == 0) {}
        if (this === other) {
            val nextStep = callState + 25
            callStateNext = nextStep % 128
            z = true
            return z
        } else if (other !is WorkflowTaskFaceVideoTask) {
            return false
        } else {
            z = source == other.source
            return z
        }
    }

    override fun toString(): String {
        // Interning lets repeated calls share one String per decoded piece. The suffix comes from
        // a single char, so decode handles it on its odd-length path.
        val prefix: String = decode(60, 49, charArrayOf()).intern()
        val sb: StringBuilder = StringBuilder(prefix).append(source)
        val suffix: String = decode(64, 1, charArrayOf('\u35f3')).intern()
        val toString = sb.append(suffix).toString()
        val i = callStateNext + 93
        callState = i % 128
        if (i % 2 != 0) {}
        return toString
    }
}
