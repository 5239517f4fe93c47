/*
 * Wraps a String-to-Int map and exposes it through readMap, with equals and hashCode both
 * delegating to the map so wrappers over equal maps compare and hash alike. toString surrounds the
 * map's own text with a prefix and suffix built at run time by the companion's decrypt routine.
 * decrypt maps a character table through a reflected method, rebuilds text two characters at a
 * time from that table as a grid whose width comes from a reflected call on marker, then XORs
 * every character with a fixed constant. Reflected method names come from decodeName, and resolved
 * Method objects are kept in ReflectionCache under integer keys. The companion counters are static
 * mutable state shared by all instances without synchronisation.
 */
package core

import java.lang.reflect.Method

/**
 * The constructor keeps a reference to the map and copies nothing, so later changes to a mutable
 * map passed in show through every member.
 */
class IntMapWrapper(private val map: Map<String, Int>) {

    private companion object {
        private var counterA = 0
        private var counterB = 1
        /**
         * Source characters for decrypt; each is mapped through a reflected Int-to-Char method
         * into the lookup grid, so this array's length fixes the grid size.
         */
        private var charTable: CharArray = charArrayOf()
        private val keyConstant = 216
        /**
         * Step table for decodeName: after the first byte, each byte is the previous one minus the
         * entry at the current index.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Its code goes through the same reflected Int-to-Char method, and the result becomes the
         * grid width used in decrypt.
         */
        private var marker: Char = '\u54B0'

        // Counters updated by every member; they never change a result.
        private var indexA = 0
        private var indexB = 1

        // Decodes input with the character table and writes the text to output[0].
        private fun decrypt(key: Byte, initialSize: Int, input: CharArray, output: Array<Any?>) {
            // Every Throwable raised below is caught and its cause, when present, rethrown, so
            // callers see the underlying error rather than the reflection wrapper.
            try {
                val state = CipherState()
                val target = charTable
                val tempA = CharArray(target.size)
                for (i in tempA.indices) {
                    // The cache is checked first; getMethod runs only when the key is absent, and
                    // the resolved Method is then stored so later iterations and calls reuse it.
                    var method: Any? = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uD32B', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    // Invoked with a null receiver, so the reflected method is static; it turns
                    // each table char code into the grid character at the same index.
                    tempA[i] = (method as Method).invoke(null, target[i].code) as Char
                }
                var tokenMethod: Any? = ReflectionCache.methods.get(592732776)
                if (tokenMethod == null) {
                    val owner = ReflectionCache.loadClass('\uD32B', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    tokenMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, tokenMethod)
                }
                val token = (tokenMethod as Method).invoke(null, marker.code) as Char
                var size = initialSize
                val tempB = CharArray(size)
                
                // An odd length leaves the last character unpaired; for size 5, size drops to 4,
                // tempB[4] becomes input[4] minus key, and the loop handles pairs 0-1 and 2-3.
                if (size % 2 != 0) {
                    size--
                    tempB[size] = (input[size].code - key).toChar()
                }
                
                if (size > 1) {
                    state.index = 0
                    while (state.index < size) {
                        counterA = (counterB + 75) % 128
                        
                        // The loop reads input[index + 1], which stays in range only because size
                        // was made even above.
                        state.charA = input[state.index]
                        state.charB = input[state.index + 1]
                        
                        // A pair of identical characters skips the grid; each character simply has
                        // key subtracted.
                        if (state.charA == state.charB) {
                            tempB[state.index] = (state.charA.code - key).toChar()
                            tempB[state.index + 1] = (state.charB.code - key).toChar()
                        } else {
                            var rowMethod: Any? = ReflectionCache.methods.get(-40273166)
                            if (rowMethod == null) {
                                val owner = ReflectionCache.loadClass('\uE776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0x35, name)
                                rowMethod = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, rowMethod)
                            }
                            // The same state object is passed in every object slot, so the
                            // reflected call sees and works on one shared set of row, col, x and y
                            // fields.
                            val rowMatch = (rowMethod as Method).invoke(
                                null,
                                state,
                                state,
                                token.code,
                                state,
                                state,
                                token.code,
                                state,
                                state,
                                token.code,
                                state,
                                state,
                                token.code,
                                state
                            ) as Int
                            // The returned int is compared with state.y to choose between the
                            // index-method path and the row/column path below.
                            if (rowMatch == state.y) {
                                var indexMethod: Any? = ReflectionCache.methods.get(2034981593)
                                if (indexMethod == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0x33, name)
                                    indexMethod = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, indexMethod)
                                }
                                val idx1 = (indexMethod as Method).invoke(
                                    null,
                                    state,
                                    state,
                                    token.code,
                                    token.code,
                                    state,
                                    state,
                                    token.code,
                                    token.code,
                                    state,
                                    token.code,
                                    state
                                ) as Int
                                
                                // Grid positions are row-major: for width 5, col 1 and y 3 give 1
                                // * 5 + 3 = 8.
                                val pos2 = state.col * token.code + state.y
                                tempB[state.index] = tempA[idx1]
                                tempB[state.index + 1] = tempA[pos2]
                            } else {
                                // The values 69 and 82 only record whether row and col differ; 82
                                // means they are equal.
                                val condition = if (state.row != state.col) 69 else 82
                                if (condition != 82) {
                                    // With different rows each character takes the other's column:
                                    // row pairs with y, col pairs with x.
                                    val pos1 = (state.row * token.code) + state.y
                                    val pos2 = (state.col * token.code) + state.x
                                    tempB[state.index] = tempA[pos1]
                                    tempB[state.index + 1] = tempA[pos2]
                                } else {
                                    // Both columns step back one with wraparound; for width 5, x =
                                    // 0 becomes (0 + 4) % 5 = 4.
                                    state.x = (state.x + token.code - 1) % token.code
                                    state.y = (state.y + token.code - 1) % token.code
                                    
                                    val pos1 = (state.row * token.code) + state.x
                                    val pos2 = (state.col * token.code) + state.y
                                    tempB[state.index] = tempA[pos1]
                                    tempB[state.index + 1] = tempA[pos2]
                                    
                                    counterA = (counterB + 123) % 128
                                }
                            }
                        }
                        state.index += 2
                    }
                }
                
                // This pass covers every slot, including the unpaired tail and identical pairs, so
                // every output character is XORed with the same constant.
                for (i in tempB.indices) {
                    counterB = (counterA + 53) % 128
                    tempB[i] = (tempB[i].code xor 0x359a).toChar()
                }
                // The text is returned through the one-slot array because the function itself
                // returns Unit.
                output[0] = String(tempB)
            } catch (err: Throwable) {
                throw (err.cause ?: err)
            }
        }

        // Builds a reflected method name and writes it to output[0].
        private fun decodeName(start: Byte, length: Byte, offset: Short, output: Array<Any?>) {
            // With start 0 and length 0, currentIdx is 4 and targetSize is 1, so the loop below
            // writes one byte, 118 minus offset, and breaks before reading seed.
            var currentIdx = 4 - (start * 2)
            var currentVal = 118 - offset
            val targetSize = 1 - (length * 2)
            // A positive length makes targetSize negative, and the array allocation then throws
            // NegativeArraySizeException.
            val buffer = ByteArray(targetSize)
            var bufferIdx = 0
            val seed = encodedBytes
            val loopEnd = targetSize - 1
            
            while (true) {
                buffer[bufferIdx] = currentVal.toByte()
                // The stop test follows the write, so the last slot is filled before the loop
                // breaks.
                if (bufferIdx != loopEnd) {
                    bufferIdx++
                    currentVal += -seed[currentIdx]
                    currentIdx++
                } else {
                    break
                }
            }
            // Each byte becomes the char with the same low eight bits.
            output[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
        }
    }

    /**
     * Returns the wrapped map instance itself, not a copy.
     */
    fun readMap(): Map<String, Int> {
        val next = indexB + 49
        indexA = next % 128
        val result = map
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val after = indexA + 111
        indexB = after % 128
        return result
    }

    override fun toString(): String {
        // The prefix text is produced by decrypt into a one-slot array and interned so equal
        // results share one String instance.
        val prefix = arrayOfNulls<Any>(1).also { arr -> decrypt(14, 31, charArrayOf(), arr) }
        val keyReadable = (prefix[0] as String).intern()
        // The map's own toString supplies the middle part between the decrypted prefix and suffix.
        val stringBuilder = StringBuilder(keyReadable).append(map)
        val suffix = arrayOfNulls<Any>(1).also { arr -> decrypt(14, 1, charArrayOf('\u35c1'), arr) }
        val result = stringBuilder.append((suffix[0] as String).intern()).toString()
        val next = indexB + 117
        indexA = next % 128
        var cond = 0
        if (next % 2 == 0) {
            cond = 1
        }
        when (cond) {
            1 -> {}
            else -> 87 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val next = indexA + 5
        indexB = next % 128
        // Using the map's hash keeps hashCode consistent with equals, which compares maps.
        val hash = map.hashCode()
        val after = indexA + 3
        indexB = after % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val next = indexA + 31
        indexB = next % 128
        
        // An identical reference returns true without touching the map.
        if (this === other) {
            val after = indexB + 105
            indexA = after % 128
        } else if (other is IntMapWrapper) {
            if (map != other.map) {
                result = false
            }
        } else {
            // Null and any object that is not an IntMapWrapper give false.
            result = false
        }
        return result
    }

}
