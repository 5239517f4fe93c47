/*
 * Holds one nullable link string and gives it value-based equality, hashing and a text form whose
 * fixed prefix and suffix are rebuilt at runtime by decodeString instead of being stored as
 * literals. Each public method also moves the shared companion counters readCounter and
 * writeCounter modulo 128, and the existing branch comments rely on their parity staying fixed.
 * decodeString maps a character table through a reflectively found method, reverses a pair
 * substitution laid out on a grid, and XORs every char with a fixed mask. decodeLiteral builds the
 * method names used for those reflective lookups from encodedBytes.
 */
package app

import java.lang.reflect.Method

class DocumentLinkInfo {
    /**
     * Starts as null; every method reads it once into a local before using it, so equals, hashCode
     * and toString each see a single value per call.
     */
    private var documentLink: String? = null

    override fun toString(): String {
        val documentLink = this.documentLink
        val prefixOut = arrayOfNulls<Any>(1)
        // Asks decodeString for a 34-char prefix with key 89; the decoded text comes back through
        // prefixOut[0], because decodeString returns nothing.
        decodeString(89, 34, charArrayOf(), prefixOut)
        // intern() hands back the canonical pooled copy of the prefix; a null link is appended as
        // the four letters "null" by StringBuilder.append.
        val sb = StringBuilder((prefixOut[0] as String).intern()).append(documentLink)
        val suffixOut = arrayOfNulls<Any>(1)
        // The suffix has length 1, which is odd, so its single input char takes the odd-length
        // path in decodeString rather than the pair loop.
        decodeString(107, 1, charArrayOf('\u361e'), suffixOut)
        val result = sb.append((suffixOut[0] as String).intern()).toString()
        // The counter update runs only after the string is built, e.g. readCounter 0 gives
        // writeCounter 71.
        val counter = readCounter + 71
        writeCounter = counter % 128
        return result
    }

    /**
     * Returns 0 for a null link and the string's own hash otherwise, which agrees with equals: two
     * null links are equal and both hash to 0.
     */
    override fun hashCode(): Int {
        var result = 0
        val counter = readCounter + 105
        writeCounter = counter % 128
        val documentLink = this.documentLink
        if (documentLink == null) {
            val nullCounter = readCounter + 29
            writeCounter = nullCounter % 128
        } else {
            result = documentLink.hashCode()
        }
        // This step reads writeCounter and writes readCounter, the reverse of the update at the
        // start of the method.
        val endCounter = writeCounter + 83
        readCounter = endCounter % 128
        return result
    }

    /**
     * Returns the current link, which may be null.
     */
    fun getDocumentLink(): String? {
        val counter = readCounter + 47
        writeCounter = counter % 128
        val documentLink = this.documentLink
        // readCounter stays even, so this branch is not taken
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        val endCounter = readCounter + 53
        writeCounter = endCounter % 128
        return documentLink
    }

    /**
     * Identity gives true at once; any non-DocumentLinkInfo gives false; otherwise the links are
     * compared by value.
     */
    override fun equals(other: Any?): Boolean {
        var isEqual = false
        if (this === other) {
            val counter = writeCounter + 71
            readCounter = counter % 128
            isEqual = true
        } else if (other !is DocumentLinkInfo) {
            val counter = writeCounter + 19
            readCounter = counter % 128
            val nextCounter = writeCounter + 51
            readCounter = nextCounter % 128
            // writeCounter stays odd, so this branch is not taken
            if (nextCounter % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            // Kotlin == on nullable strings is null-safe, so two null links compare equal and a
            // null link never equals a non-null one.
            if (this.documentLink == other.documentLink) {
                val counter = readCounter + 75
                writeCounter = counter % 128
                // readCounter stays even, so this branch is not taken
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                isEqual = true
            }
        }
        return isEqual
    }

    companion object {
        /**
         * phase and nextPhase are rewritten modulo 128 inside decodeString, so they are shared
         * between all decode calls.
         */
        private var phase: Int = 0
        private var nextPhase: Int = 1
        private var readCounter: Int = 0
        private var writeCounter: Int = 1
        private var encodedChars: CharArray = charArrayOf()
        /**
         * After being mapped through the cached reflective method, this char's code becomes the
         * grid row width used by the pair decoding.
         */
        private var keyChar: Char = '\u54b1'
        private val encodedBytes: ByteArray = byteArrayOf()

        // Decodes a pair-substituted char sequence through a lookup table; the result goes to output[0]
        private fun decodeString(key: Byte, length: Int, input: CharArray, output: Array<Any?>) {
            // The state object carries index, leftChar, rightChar, rowA, rowB, posA and posB, and
            // is passed to the reflective handlers so they can read and fill it.
            val state = DecodeState()
            val table = encodedChars
            val tableChars = CharArray(table.size)
            // Each entry of encodedChars is mapped to a char by the method cached under 592732776,
            // giving the lookup grid that decoded pairs index into.
            for (i in table.indices) {
                tableChars[i] = try {
                    // The Method is looked up only once and then reused from methodCache, so later
                    // calls skip findClass and getMethod.
                    var method = ReflectionCache.methodCache[592732776]
                    if (method == null) {
                        val cls = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                        method = cls.getMethod(decodeLiteral(0, 0, -1), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[592732776] = method
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // lets the underlying exception propagate unwrapped.
                    throw e.cause ?: e
                }
            }
            val tableCounter = nextPhase + 97
            phase = tableCounter % 128

            // The same cached method applied to keyChar yields the width; every index below is
            // computed as row * width + column.
            val width = try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val cls = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                    method = cls.getMethod(decodeLiteral(0, 0, -1), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                ((method as Method).invoke(null, keyChar.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // For an odd length the last char is decoded on its own so that an even count remains
            // for the pair loop.
            var count = length
            val decodedChars = CharArray(count)
            if (count % 2 != 0) {
                val oddCounter = phase + 27
                nextPhase = oddCounter % 128
                if (oddCounter % 2 == 0) {
                    count += 90
                    decodedChars[count] = (input[count].code / key).toChar()
                } else {
                    count--
                    decodedChars[count] = (input[count].code - key).toChar()
                }
            }

            // Chars are handled two at a time; state.index always steps by 2, so the loop touches
            // index and index + 1.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    val pairCounter = nextPhase + 33
                    phase = pairCounter % 128
                    if (pairCounter % 2 != 0) {
                        state.leftChar = input[state.index]
                        state.rightChar = input[state.index]
                    } else {
                        state.leftChar = input[state.index]
                        state.rightChar = input[state.index + 1]
                    }
                    // A pair of equal chars is not looked up in the grid; each char simply has key
                    // subtracted from its code.
                    if (state.leftChar == state.rightChar) {
                        decodedChars[state.index] = (state.leftChar.code - key).toChar()
                        decodedChars[state.index + 1] = (state.rightChar.code - key).toChar()
                    } else {
                        // The handler returns an int that is compared with state.posB; the
                        // branches below then read rowA, rowB, posA and posB from state.
                        val position = try {
                            var handler = ReflectionCache.methodCache[-40273166]
                            if (handler == null) {
                                val cls = ReflectionCache.findClass('\ue776', 1352, 16) as Class<*>
                                handler = cls.getMethod(
                                    decodeLiteral(0, encodedBytes[0].toInt(), -1),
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
                                    Any::class.java,
                                )
                                ReflectionCache.methodCache[-40273166] = handler
                            }
                            (handler as Method).invoke(
                                null,
                                state,
                                state,
                                width,
                                state,
                                state,
                                width,
                                state,
                                state,
                                width,
                                state,
                                state,
                                width,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position matches posB, the first output index comes
                        // from a second reflective handler and the second from rowB and posB.
                        if (position == state.posB) {
                            val columnCounter = phase + 87
                            nextPhase = columnCounter % 128
                            val firstIndex = try {
                                var handler = ReflectionCache.methodCache[2034981593]
                                if (handler == null) {
                                    val cls = ReflectionCache.findClass('\u0000', 147, 14) as Class<*>
                                    handler = cls.getMethod(
                                        decodeLiteral(0, 0x33, -1),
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
                                        Any::class.java,
                                    )
                                    ReflectionCache.methodCache[2034981593] = handler
                                }
                                (handler as Method).invoke(
                                    null,
                                    state,
                                    state,
                                    width,
                                    width,
                                    state,
                                    state,
                                    width,
                                    width,
                                    state,
                                    width,
                                    state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.rowB * width + state.posB
                            decodedChars[state.index] = tableChars[firstIndex]
                            decodedChars[state.index + 1] = tableChars[secondIndex]
                        } else if (state.rowA == state.rowB) {
                            val rowCounter = phase + 65
                            nextPhase = rowCounter % 128
                            // Same row: both columns move one step left and wrap, e.g. with width
                            // 5, posA 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.posA = (state.posA + width - 1) % width
                            state.posB = (state.posB + width - 1) % width
                            val firstIndex = state.rowA * width + state.posA
                            val secondIndex = state.rowB * width + state.posB
                            decodedChars[state.index] = tableChars[firstIndex]
                            decodedChars[state.index + 1] = tableChars[secondIndex]
                        } else {
                            // Different row and column: the columns are swapped between the two
                            // chars, e.g. width 5, rowA 1, posB 3 gives index 1 * 5 + 3 = 8.
                            val firstIndex = state.rowA * width + state.posB
                            val secondIndex = state.rowB * width + state.posA
                            decodedChars[state.index] = tableChars[firstIndex]
                            decodedChars[state.index + 1] = tableChars[secondIndex]
                        }
                    }
                    // Moves to the next pair only after both output slots are filled.
                    state.index += 2
                }
            }

            var charIndex = 0
            while (charIndex < decodedChars.size) {
                // The XOR runs over every output char, including those from the equal-pair and
                // odd-tail paths, so no path skips this last step.
                decodedChars[charIndex] = (decodedChars[charIndex].code xor 0x359a).toChar()
                charIndex++
            }
            // The result is handed back through output[0], which toString then casts to String.
            output[0] = String(decodedChars)
        }

        /**
         * Builds an ISO-8859-1 string from a running byte value that starts at 118 - seed and is
         * reduced by successive entries of encodedBytes.
         */
        private fun decodeLiteral(
            length: Short,
            seed: Int,
            skip: Byte,
        ): String {
            val rounds = encodedBytes
            var value = 118 - seed
            // The output holds 1 - length * 4 bytes, so length 0 gives exactly one byte.
            val resultSize = 1 - length * 4
            // index is incremented before each table read, so with skip -1 the first entry read is
            // encodedBytes[4].
            var index = skip + 4
            val result = ByteArray(resultSize)
            var arrIndex = 0
            while (true) {
                val next = arrIndex + 1
                // With length 0 the loop returns right after this first write, so the result is a
                // single char with code 118 - seed and encodedBytes is never read.
                result[arrIndex] = value.toByte()
                index++
                if (next == resultSize) {
                    // one char per byte, high byte zero
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = rounds[index]
                arrIndex = next
                // Each further byte is the previous value minus the next table entry, truncated to
                // a byte when stored.
                value += -step
            }
        }
    }
}
