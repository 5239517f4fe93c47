/*
 * Wraps a string so that equality and hashing follow that string alone, while toString puts a
 * prefix and a suffix around it, both decoded at runtime. Every public method also moves the
 * companion counters stateCounter and stateParity, kept modulo 128, so their values depend on the
 * order of calls across all instances. toString gets its literals from decode. decode maps the
 * cipher table and key through transformChar and deciphers its input in pairs with helper methods
 * found by reflection and cached in MethodCache. It then XORs each char. decodeName builds the
 * names of those helper methods from nameBytes.
 */
package o

import java.lang.reflect.Method

/**
 * Equal instances hold equal text, and hashCode returns text.hashCode(), so the two stay
 * consistent when instances are used as keys in hash maps or sets.
 */
class EncodedText2(private val text: String) {

    override fun hashCode(): Int {
        // Moves stateParity forward from stateCounter, e.g. a stateCounter of 50 gives (50 + 85) %
        // 128 = 7; the counters have no effect on the returned hash.
        val inc = stateCounter + 85
        stateParity = inc % 128
        val hash = text.hashCode()
        val next = stateParity + 123
        stateCounter = next % 128
        if (next % 2 != 0) {
            val quotient = 40 / 0
        }
        return hash
    }

    /**
     * Returns false only for an object that is not an EncodedText2 or that holds different text.
     * Every branch except the type mismatch updates one of the shared counters.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        if (this === other) {
            val inc = stateCounter + 105
            stateParity = inc % 128
        } else if (other !is EncodedText2) {
            result = false
        } else if (text != other.text) {
            val inc = stateParity + 77
            stateCounter = inc % 128
            result = false
        } else {
            val inc = stateParity + 121
            stateCounter = inc % 128
            if (inc % 2 != 0) {
                val quotient = 44 / 0
            }
        }
        return result
    }

    /**
     * Returns the wrapped string unchanged; the counter update before it has no bearing on the
     * value.
     */
    fun text(): String {
        val inc = stateCounter + 13
        stateParity = inc % 128
        val value = this.text
        if (inc % 2 == 0) {
            val quotient = 4 / 0
        }
        return value
    }

    override fun toString(): String {
        val value = this.text
        val prefix = arrayOfNulls<Any>(1)
        // decode returns its result through a one-element array: it stores the decoded String at
        // index 0, which is read and interned on the next line.
        decode(19, 41, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(value)
        val suffix = arrayOfNulls<Any>(1)
        // With one input char and a length of 1, only the odd-length step of decode applies: the
        // offset 25 is subtracted from that char before the final XOR.
        decode(25, 1, charArrayOf('\u35cc'), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val inc = stateParity + 79
        stateCounter = inc % 128
        if (inc % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Shared by every instance, so the counters reflect calls made on any EncodedText2, not only
     * the current one.
     */
    private companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 218
        private var decodeCounter = 0
        private var decodeParity = 1
        private var stateCounter = 0
        private var stateParity = 1
        /**
         * Mapped char by char through transformChar on each decode call, then indexed as row * key
         * + column.
         */
        private var cipherTable: CharArray? = CharArray(0)
        /**
         * Passed through transformChar, and the code of the resulting char is used as the grid
         * width in decode.
         */
        private var cipherKey = '\u54b1'

        /**
         * Maps a single char through a reflectively resolved method; failures are
         * rethrown as their cause when there is one.
         */
        private fun transformChar(c: Char): Char {
            try {
                val args = arrayOf<Any?>(c.code)
                // The resolved Method is stored under a fixed key, so the class lookup and the
                // name decoding run only on a cache miss.
                var method: Any? = MethodCache.cache.get(592732776)
                if (method == null) {
                    val owner = MethodCache.findClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, -1, name)
                    // The target is a public method that takes one primitive int; it is invoked
                    // statically, with a null receiver, on the char code.
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.cache.put(592732776, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // InvocationTargetException wraps whatever the invoked method threw, so rethrowing
                // its cause brings that exception to the surface; e itself is rethrown when it has
                // no cause.
                throw e.cause ?: e
            }
        }

        /** Decodes the given chars pairwise through the cipher table and stores the text in out[0]. */
        private fun decode(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // count is mutable because an odd length peels off the last char before the pair loop
            // starts.
            var count = length
            val state = CipherState()
            val table = cipherTable
            val plainTable: CharArray?
            if (table != null) {
                val inc = decodeCounter + 51
                decodeParity = inc % 128
                plainTable = CharArray(table.size)
                for (index in table.indices) {
                    plainTable[index] = transformChar(table[index])
                }
            } else {
                plainTable = table
            }
            val key = transformChar(cipherKey).code
            val result = CharArray(count)
            // With an odd length the final char is decoded on its own by subtracting offset, e.g.
            // a length of 5 handles index 4 here and leaves pairs (0,1) and (2,3) to the loop.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - offset).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    val inc = decodeParity + 113
                    decodeCounter = inc % 128
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // Two identical chars in a pair skip the table, and each is shifted down by
                    // offset, as the odd-length tail is.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - offset).toChar()
                        result[state.position + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The helper receives the shared CipherState and the key, and its returned
                        // value picks one of three cases below.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key, state, state, key, state, state, key, state, state, key, state
                            )
                            var method: Any? = MethodCache.cache.get(-40273166)
                            if (method == null) {
                                val owner = MethodCache.findClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, 0, -1, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                MethodCache.cache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result equals secondColumn, a second helper supplies the first
                        // output index, and the second index is secondRow * key + secondColumn,
                        // e.g. key 5, row 2 and column 3 give 13.
                        if (column == state.secondColumn) {
                            val index = try {
                                val args = arrayOf<Any?>(
                                    state, state, key, key, state, state, key, key, state, key, state
                                )
                                var method: Any? = MethodCache.cache.get(2034981593)
                                if (method == null) {
                                    val owner = MethodCache.findClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51, 0, -1, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodCache.cache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = state.secondRow * key + state.secondColumn
                            result[state.position] = plainTable!![index]
                            result[state.position + 1] = plainTable[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wrap-around, e.g.
                            // with key 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val first = state.firstRow * key + state.firstColumn
                            val second = state.secondRow * key + state.secondColumn
                            result[state.position] = plainTable!![first]
                            result[state.position + 1] = plainTable[second]
                        } else {
                            // Otherwise the columns are swapped between the two rows, like the
                            // rectangle rule of a Playfair grid, e.g. key 5, rows 1 and 3 and
                            // columns 0 and 4 give indices 9 and 15.
                            val first = state.firstRow * key + state.secondColumn
                            val second = state.secondRow * key + state.firstColumn
                            result[state.position] = plainTable!![first]
                            result[state.position + 1] = plainTable[second]
                        }
                    }
                    // Steps one pair at a time; count is even here, so position + 1 stays below
                    // count.
                    state.position += 2
                }
            }
            // As a last step every output char, including identical pairs and the odd tail, is
            // XORed with the same constant.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /** Builds a reflective member name from [nameBytes] and stores it in out[0]. */
        private fun decodeName(seed: Int, size: Short, start: Short, out: Array<Any?>) {
            // index starts at start + 4 and is incremented before each read, so with start -1 the
            // first byte read is nameBytes[4].
            var index = start + 4
            val bytes = nameBytes
            // length is 1 - 2 * size; callers pass a size of 0, which gives a one-byte name
            // holding 118 - seed, and the loop returns before reading any byte of nameBytes.
            val length = 1 - size * 2
            var value = 118 - seed
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            // When nameBytes is null, the starting value becomes index + last instead of 118 -
            // seed.
            if (bytes == null) {
                position = 0
                value = index + last
            } else {
                position = 0
            }
            while (true) {
                index++
                decoded[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // each byte becomes the low half of a char, as java.lang.String(bytes, 0) does
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = bytes!![index]
                position = next
                // Each later byte is the previous value plus the next step from nameBytes,
                // truncated to a byte when stored.
                value += step
            }
        }
    }
}
