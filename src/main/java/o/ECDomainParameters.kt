/*
 * Holds three lists of DSAParameters and gives them value semantics: the getters return the lists,
 * equals compares them in order, and hashCode combines their hashes. toString joins the lists with
 * text fragments from decodeString, which runs a pair substitution over a mapped table and then
 * applies an XOR mask. mapChar and two index helpers are found by reflection, with names built by
 * decodeName, and cached in ReflectionCache under integer keys. Most members also move counters in
 * the companion object, shared by all instances, and their parity decides whether a call returns
 * or throws.
 */
package o

import java.lang.reflect.Method

/**
 * The three lists are set at construction and never replaced here; each has one getter.
 */
class ECDomainParameters(private val firstList: List<DSAParameters>, private val secondList: List<DSAParameters>, private val thirdList: List<DSAParameters>) {

    // Branch counters drive opaque checks; some values dereference null or divide by zero on purpose.
    val thirdParameters: List<DSAParameters>
        get() {
            // Both counters are stored modulo 128, so they stay in 0..127; this getter only writes
            // branchCounter and never throws.
            val step = branchValue + 71
            branchCounter = step % 128
            val parameters = thirdList
            val next = branchValue + 103
            branchCounter = next % 128
            return parameters
        }

    val secondParameters: List<DSAParameters>
        get() {
            val step = branchValue + 121
            branchCounter = step % 128
            val parameters = secondList
            // Whether this getter throws depends only on the parity of step: with branchValue 1,
            // step is 122, which is even, so the list is returned.
            if (step % 2 != 0) {
                val missing: Array<Any?>? = null
                missing!!.size
            }
            return parameters
        }

    val firstParameters: List<DSAParameters>
        get() {
            // Parity flips twice (+13, then +115), so next has the same parity as branchCounter:
            // from branchCounter 0, step is 13, branchValue becomes 13, next is 128, and the list
            // is returned with branchCounter back at 0.
            val step = branchCounter + 13
            branchValue = step % 128
            val parameters = firstList
            val next = branchValue + 115
            branchCounter = next % 128
            if (next % 2 != 0) {
                val missing: Any? = null
                missing!!.hashCode()
            }
            return parameters
        }

    override fun toString(): String {
        // Each fragment comes back through a one-element array, and decodeString writes out[0] at
        // the end of every call that does not throw.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(77, 44, charArrayOf(), prefix)
        // The result reads prefix, firstList, separator, secondList, separator, thirdList, suffix,
        // with each list rendered by its own toString.
        val builder = StringBuilder((prefix[0] as String).intern()).append(firstList)
        val firstSeparator = arrayOfNulls<Any>(1)
        decodeString(50, 8, charArrayOf(), firstSeparator)
        builder.append((firstSeparator[0] as String).intern()).append(secondList)
        val secondSeparator = arrayOfNulls<Any>(1)
        decodeString(66, 9, charArrayOf(), secondSeparator)
        builder.append((secondSeparator[0] as String).intern()).append(thirdList)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(10, 1, charArrayOf('\u35bd'), suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // The counter step runs after the text is built, so a throw here discards the finished
        // string.
        val step = branchValue + 43
        branchCounter = step % 128
        if (step % 2 != 0) {
            78 / 0
        }
        return text
    }

    override fun hashCode(): Int {
        val step = branchCounter + 51
        branchValue = step % 128
        // With branchCounter 0, step is 51, which is odd, so the usual 31-multiplier combination
        // is used.
        val result = if (step % 2 != 0) {
            (firstList.hashCode() * 31 + secondList.hashCode()) * 31 + thirdList.hashCode()
        } else {
            (firstList.hashCode() ushr 126 ushr secondList.hashCode() shl 114) * thirdList.hashCode()
        }
        // branchCounter is unchanged since step was computed, and both sums add an odd number, so
        // step and next share parity: whenever the first branch is skipped, this check throws, and
        // any returned hash comes from the 31-multiplier formula.
        val next = branchCounter + 67
        branchValue = next % 128
        if (next % 2 == 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Starts true so the identity case needs no assignment; later branches only clear it,
        // checking the type and then the three lists in declaration order and stopping at the
        // first mismatch.
        var equal = true
        if (this === other) {
            val step = branchCounter + 119
            branchValue = step % 128
        } else if (other !is ECDomainParameters) {
            val step = branchCounter + 47
            branchValue = step % 128
            equal = false
        } else if (firstList != other.firstList) {
            equal = false
        } else if (secondList != other.secondList) {
            // Only a secondList mismatch can throw here, and only when next is odd; the other
            // branches move counters or return.
            val step = branchCounter + 63
            branchValue = step % 128
            val next = branchValue + 77
            branchCounter = next % 128
            if (next % 2 != 0) {
                val missing: Array<Any?>? = null
                missing!!.size
            }
            equal = false
        } else if (thirdList != other.thirdList) {
            equal = false
        }
        return equal
    }

    /**
     * Shared by every instance: the counters change on calls, while the decoding inputs are
     * read-only.
     */
    private companion object {
        private val decodeBytes = byteArrayOf()
        private val byteSeed = 193
        private var decodeBranchValue = 0
        private var decodeBranchCounter = 1
        /**
         * Counter pair for the getters, toString, hashCode and equals; decodeString uses
         * decodeBranchValue and decodeBranchCounter the same way.
         */
        private var branchCounter = 0
        private var branchValue = 1
        /**
         * A grid read by decodeString at row * width + column, after each entry passes through
         * mapChar.
         */
        private val decodeTable: CharArray? = charArrayOf()
        private val tableKey = '\u54b2'

        // Maps a character through a method resolved and cached by reflection.
        private fun mapChar(value: Char): Char {
            try {
                // The resolved Method is cached under a fixed integer key, so the class load and
                // name decoding happen only on a cache miss.
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, seed.toInt() or 0x35, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                // Invoked as a static method (null receiver) with the char's code; the result must
                // be a boxed Char or the cast fails.
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps the target's exception, so its cause is rethrown to surface the
                // original error.
                throw e.cause ?: e
            }
        }

        // Decodes character pairs through a square substitution table, then unmasks each char by XOR.
        private fun decodeString(key: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            // count is the working length, made even when the last char of an odd-length input is
            // decoded alone.
            var count = length
            val state = PairCipherState()
            val source = decodeTable
            val table: CharArray?
            if (source == null) {
                table = source
            } else {
                val step = decodeBranchValue + 87
                decodeBranchCounter = step % 128
                // The table is copied and mapped on every call, so the companion's table itself is
                // never modified.
                val copy = CharArray(source.size)
                for (position in source.indices) {
                    copy[position] = mapChar(source[position])
                }
                table = copy
                val done = decodeBranchValue + 45
                decodeBranchCounter = done % 128
            }
            // width is the row length of the table, used both for row * width + column indexing
            // and for the modulo column shifts.
            val width = mapChar(tableKey).code
            val result = CharArray(count)
            // For an odd length such as 9, the decrement branch sets count to 8, decodes result[8]
            // as data[8] minus key, and leaves indices 0..7 for the pair loop.
            if (count % 2 != 0) {
                val step = decodeBranchValue + 107
                decodeBranchCounter = step % 128
                if (step % 2 == 0) {
                    count += 104
                    result[count] = (data[count].code + key).toChar()
                } else {
                    count--
                    result[count] = (data[count].code - key).toChar()
                }
            }
            // Chars are read two at a time, so count must be even here and data must hold at least
            // count chars.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = data[state.index]
                    state.secondChar = data[state.index + 1]
                    // A doubled char skips the table and is only shifted down by key.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The helper receives the shared state and width; the branches below read
                        // firstRow and secondRow, which this method never assigns, so the helper
                        // sets the positions of the pair.
                        val column = try {
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java)
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                // Same row: both columns step left by one with wraparound, and
                                // adding width - 1 before the modulo avoids negatives, so with
                                // width 5 column 0 becomes 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else {
                                // Different rows: each char takes the other's column in its own
                                // row, the opposite corners of their rectangle.
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            }
                        } else {
                            val step = decodeBranchValue + 81
                            decodeBranchCounter = step % 128
                            // Matching column: a second reflective helper gives the first index,
                            // while the second is computed directly from the stored row and
                            // column.
                            val firstIndex = try {
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 2, 0, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, state, state, width, width, state, state, width, width, state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advance past the pair; an odd tail was handled before the loop.
                    state.index += 2
                }
            }
            for (position in result.indices) {
                // The XOR mask runs over every position, the odd tail included, after
                // substitution.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a method name from running differences over the byte table.
        private fun decodeName(seed: Byte, offset: Int, shift: Short, out: Array<Any?>) {
            // The output has seed * 2 + 1 bytes; with seed 0 one byte is written and the loop
            // returns before reading decodeBytes.
            val size = seed * 2 + 1
            var position = 3 - shift * 3
            // The first byte is offset + 65, and each later byte is the previous value minus the
            // next source byte, with reads starting at index 4 - shift * 3.
            var value = offset + 65
            val source = decodeBytes
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value += -position
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor of java.lang.String puts 0 in the high byte of each
                    // char, so each byte becomes one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = source[position]
                index++
                value += -next
            }
        }
    }
}
