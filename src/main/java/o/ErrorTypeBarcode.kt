/*
 * Holds a card instance UUID and a P2P default-accept flag, compares and hashes by both, and
 * builds its toString text from string fragments produced at runtime by decryptString.
 * decryptString maps character pairs through a grid-shaped alphabet whose cells and width come
 * from reflectively resolved methods, then XORs every output char. Method objects are cached in
 * ReflectionCache by an integer id so each is looked up once. The companion counters flagA and
 * flagB are shared by all instances and updated on most calls. Their parity never changes: flagA
 * stays even and flagB stays odd.
 */
package o

import java.lang.reflect.Method

/**
 * Both fields are fixed at construction and are the only values used by equals, hashCode and
 * toString.
 */
class ErrorTypeBarcode(
        private val cardInstanceUuid: String,
        private val p2pDefaultAccept: Boolean
) {

    override fun toString(): String {
        // Each decryptString call writes its String into slot 0 of a one-element array, which is
        // read back and interned.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(69, 32, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(cardInstanceUuid)
        val separator = arrayOfNulls<Any>(1)
        decryptString(49, 19, charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(p2pDefaultAccept)
        val suffix = arrayOfNulls<Any>(1)
        // With length 1 and one input char, only the odd-length tail step in decryptString runs,
        // so no table lookup is needed.
        decryptString(53, 1, charArrayOf('\u35e8'), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        flagA = (flagB + 85) % 128
        return text
    }

    override fun hashCode(): Int {
        flagA = (flagB + 73) % 128
        // This is the usual 31-multiplier combination, so two objects that equals accepts (same
        // UUID and same flag) get the same hash.
        val hash = cardInstanceUuid.hashCode() * 31 + p2pDefaultAccept.hashCode()
        val counter = flagA + 61
        flagB = counter % 128
        // Never taken: flagA always stays even and flagB always stays odd
        if (counter % 2 == 0) throw NullPointerException()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val counter = flagB + 73
        flagA = counter % 128
        // flagB is odd, so flagB + 73 is even and this throw is not reached.
        if (counter % 2 != 0) throw NullPointerException()
        if (this === other) return true
        if (other !is ErrorTypeBarcode) return false
        // On a UUID mismatch the counters are advanced once more before returning false; the flag
        // is compared only when the UUIDs match.
        if (this.cardInstanceUuid != other.cardInstanceUuid) {
            flagA = (flagB + 55) % 128
            flagB = (flagA + 97) % 128
            return false
        }
        if (this.p2pDefaultAccept != other.p2pDefaultAccept) return false
        return true
    }

    fun isP2pDefaultAccept(): Boolean {
        flagB = (flagA + 109) % 128
        val value = p2pDefaultAccept
        val counter = flagA + 73
        flagB = counter % 128
        // flagA is even, so flagA + 73 is odd and the getter returns normally; the same parity
        // holds in getCardInstanceUuid with flagA + 11.
        if (counter % 2 == 0) throw ArithmeticException("/ by zero")
        return value
    }

    fun getCardInstanceUuid(): String {
        val counter = flagA + 11
        flagB = counter % 128
        val value = cardInstanceUuid
        if (counter % 2 == 0) throw ArithmeticException("/ by zero")
        flagB = (flagA + 109) % 128
        return value
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private var num: Int = 0
        private var num1: Int = 1
        private var flagA: Int = 0
        private var flagB: Int = 1
        private var charTable: CharArray? = charArrayOf()
        private var keyChar: Char = '\u54b2'

        @JvmStatic
        private fun decryptString(key: Byte, length: Int, input: CharArray, result: Array<Any?>) {
            val state = CipherState()
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                for (i in table.indices) {
                    alphabet[i] = try {
                        // The Method is taken from the cache by id, or resolved from a class and a
                        // decoded name and cached on first use; every table char is passed through
                        // it as an Int code.
                        val method = ReflectionCache.methodCache.get(592732776) ?: run {
                            val type = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0x35, 0, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType).also {
                                ReflectionCache.methodCache.put(592732776, it)
                            }
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        throw e.cause ?: e
                    }
                }
            } else {
                // A null table leaves alphabet null, and the alphabet!! reads below then throw
                // only if a non-identical pair reaches the grid.
                alphabet = table
            }
            // The grid width is the char code returned for keyChar by the same cached method; row
            // r and column c address alphabet[r * width + c].
            val width: Char = try {
                val method = ReflectionCache.methodCache.get(592732776) ?: run {
                    val type = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0x35, 0, name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType).also {
                        ReflectionCache.methodCache.put(592732776, it)
                    }
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            var count = length
            // An odd length peels off the last char, shifted down by key, so the pair loop sees an
            // even count; for example, length 5 gives count 4 and output[4] = input[4] - key.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - key).toChar()
            }
            // With a count of 0, as for length 1, the pair loop is skipped entirely.
            if (count > 1) {
                num1 = (num + 11) % 128
                state.position = 0
                // Characters are handled in pairs through the table
                while (state.position < count) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // A pair of identical chars skips the grid, and each char is just shifted down
                    // by key.
                    if (state.firstChar == state.secondChar) {
                        num = (num1 + 91) % 128
                        output[state.position] = (state.firstChar.code - key).toChar()
                        output[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // All row and column fields of state are read or set through this
                        // reflective call; width is passed with each group of arguments.
                        val column = try {
                            val method = ReflectionCache.methodCache.get(-40273166) ?: run {
                                val type = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, name)
                                type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                ).also {
                                    ReflectionCache.methodCache.put(-40273166, it)
                                }
                            }
                            (method as Method).invoke(
                                    null,
                                    state, state, width.code,
                                    state, state, width.code,
                                    state, state, width.code,
                                    state, state, width.code,
                                    state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned value equals secondColumn, the first index comes from
                        // a second reflective call, while the second index is computed directly
                        // from secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val index = try {
                                val method = ReflectionCache.methodCache.get(2034981593) ?: run {
                                    val type = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 2, 0, name)
                                    type.getMethod(
                                            name[0] as String,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    ).also {
                                        ReflectionCache.methodCache.put(2034981593, it)
                                    }
                                }
                                (method as Method).invoke(
                                        null,
                                        state, state, width.code,
                                        width.code, state, state,
                                        width.code, width.code,
                                        state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.position] = alphabet!![index]
                            output[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Chars in the same row each move one column left with wraparound;
                            // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.position] = alphabet!![firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the rows are kept and the columns swapped, so cells (1,2)
                            // and (3,4) yield cells (1,4) and (3,2).
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.position] = alphabet!![firstIndex]
                            output[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (i in output.indices) {
                // The XOR runs after all pairs and the odd tail are filled, so it applies to every
                // output char.
                output[i] = (output[i].code xor 13722).toChar()
            }
            result[0] = String(output)
        }

        @JvmStatic
        private fun decodeBytes(lengthKey: Int, valueKey: Short, offsetKey: Int, result: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            // offset is incremented before each read, so the first byte read from encodedBytes is
            // at index 4 - 3 * offsetKey.
            var offset = 3 - offsetKey * 3
            var value = valueKey + 65
            // lengthKey 0 gives a one-byte result whose only value is valueKey + 65; then last is
            // 0 and encodedBytes is never indexed. A lengthKey of -1 gives five bytes.
            val size = 1 - lengthKey * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // A null source lowers the starting value by last, but with last above 0 the later
            // source!! read still throws.
            if (source == null) {
                value += -last
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                offset++
                value += -source!![offset]
            }
        }
    }
}
