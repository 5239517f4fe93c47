/*
 * Wraps an optional rejection reason with equality, hashing and a text form that depend only on
 * that reason. toString places the reason between two strings made by decodeString. decodeString
 * maps an alphabet into a grid, decodes the input two characters at a time through grid rules, and
 * finishes with an XOR. The helpers look up static methods by reflection once and then keep them
 * in ReflectionCache.methodCache, with decodeName building the method names. The instance methods
 * and decodeString step shared companion counters that choose between branches.
 */
package app

import java.lang.reflect.Method
import shared.CharPairState as DigramState

/**
 * Two instances with equal reasons, including two null reasons, compare equal and hash alike.
 */
class RejectionDetails {
    /**
     * Nullable; hashCode maps null to 0, and toString appends it as the text null.
     */
    private var rejectionReason: String? = null

    override fun toString(): String {
        val rejectionReason = this.rejectionReason
        val prefix = arrayOfNulls<Any>(1)
        // decodeString writes its text into the first slot of the one-element array, so the prefix
        // is read back from prefix[0]; the length argument 49 is the number of characters it
        // produces.
        decodeString(93, 49, charArrayOf(), prefix)
        // intern returns the pooled copy of the decoded text, so repeated calls share one String
        // instance for the prefix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(rejectionReason)
        val suffix = arrayOfNulls<Any>(1)
        // Same call shape with length 1, so the suffix is a single character.
        decodeString(111, 1, charArrayOf('\u3622'), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // callParity is not changed here, so every toString call writes the same value into
        // callCounter.
        val step = callParity + 51
        callCounter = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = callParity + 1
        callCounter = step % 128
        val rejectionReason = this.rejectionReason
        // A null reason hashes to 0, which matches equals treating two null reasons as equal.
        if (rejectionReason == null) {
            val next = callCounter + 15
            callParity = next % 128
            return 0
        }
        return rejectionReason.hashCode()
    }

    fun getRejectionReason(): String? {
        // callCounter becomes (callParity + 113) % 128; with callParity at its initial 1, that is
        // 114.
        val step = callParity + 113
        callCounter = step % 128
        val rejectionReason = this.rejectionReason
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return rejectionReason
    }

    override fun equals(other: Any?): Boolean {
        val step = callParity + 19
        callCounter = step % 128
        // Identity skips the field comparison.
        if (this === other) {
            val next = callParity + 59
            callCounter = next % 128
            return true
        }
        // Any other type, null included, is unequal; the is check also lets other.rejectionReason
        // be read without a cast.
        if (other !is RejectionDetails) {
            val next = callCounter + 33
            callParity = next % 128
            return false
        }
        // != on String? compares with equals and allows null on either side, so two null reasons
        // count as the same.
        if (rejectionReason != other.rejectionReason) {
            val next = callParity + 69
            callCounter = next % 128
            return next % 2 != 0
        }
        return true
    }

    companion object {
        /**
         * Supplies the amounts that decodeName adds to its running value; it is read only when
         * decodeName is asked for a size above zero.
         */
        private val nameTable: ByteArray? = byteArrayOf()

        private val nameSeed = 27

        // Counters that only select between the branches of the methods in this class.
        private var decodeCounter = 0
        /**
         * Each of these four counters is only ever assigned a non-negative sum % 128, so it stays
         * within 0 to 127.
         */
        private var decodeParity = 1
        private var callCounter = 0
        private var callParity = 1

        /**
         * Characters of the decoding grid before mapping; decodeString passes each through mapChar
         * and lays them out row by row, width columns per row.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Its char code after mapChar is the grid width used by decodeString.
         */
        private var gridKey = '\u54b1'

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke reports an exception from the target as InvocationTargetException,
                // so cause is the target's own exception; a failure with no cause is rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Maps one character through a static method that takes the char code as an Int and
         * returns a Char; the method is found by reflection on first use and then cached under a
         * fixed key.
         */
        private fun mapChar(value: Char): Char = unwrapping {
            var method = ReflectionCache.methodCache[592732776]
            // On a cache miss the owner class and name are resolved and the Method is stored, so
            // later calls skip the lookup.
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[592732776] = method
            }
            (method as Method).invoke(null, value.code) as Char
        }

        // Decodes character pairs through a table of the mapped alphabet, then unmasks each character.
        private fun decodeString(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // count is how many characters are produced; result is sized from it before any
            // adjustment below, so the output length always equals length.
            var count = length
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            // One state object is handed to the reflective helpers and carries the pair index, the
            // two characters and their row and column fields through each step.
            val state = DigramState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val start = decodeCounter + 79
                decodeParity = start % 128
                val buffer = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val step = decodeParity + 89
                    decodeCounter = step % 128
                    buffer[index] = mapChar(source[index])
                    if (step % 2 == 0) {
                        index++
                    }
                }
                table = buffer
            } else {
                table = source
            }
            // The grid has width columns, and the cell at row r and column c is table[r * width +
            // c]; for example, row 2, column 3 with width 5 is index 13.
            val width = mapChar(gridKey).code
            val result = CharArray(count)
            // An odd length leaves one character outside the pairs, so it is written here and
            // count is adjusted before the pair loop.
            if (count % 2 != 0) {
                val step = decodeCounter + 81
                decodeParity = step % 128
                if (step % 2 == 0) {
                    count += 39
                    result[count] = (encoded[count].code ushr offset.toInt()).toChar()
                } else {
                    count--
                    result[count] = (encoded[count].code - offset).toChar()
                }
            }
            // Characters are taken two at a time, and a count below 2 goes straight to the final
            // XOR.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // Identical characters get no grid rule, so each one is only shifted down by
                    // offset.
                    if (state.firstChar == state.secondChar) {
                        val step = decodeCounter + 57
                        decodeParity = step % 128
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // A cached helper derives a column from state and width, and comparing it
                        // with secondColumn picks the same-column rule.
                        val column = unwrapping {
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0x35, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        }
                        // Same column: the first cell index comes from another cached helper, and
                        // the second uses row-major addressing.
                        if (column == state.secondColumn) {
                            val step = decodeCounter + 41
                            decodeParity = step % 128
                            val firstIndex = unwrapping {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0x33, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val step = decodeCounter + 95
                            decodeParity = step % 128
                            // Each column moves one to the left and wraps around; with width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: each character takes the cell in its own
                            // row and the other's column; for example, with width 5, (1,0) and
                            // (3,2) give indices 7 and 15.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Every branch fills result[index] and result[index + 1], so the loop steps by
                    // two.
                    state.index += 2
                }
            }
            val step = decodeParity + 43
            decodeCounter = step % 128
            // Every character, including those written by the equal-pair and odd-length steps, is
            // XORed with 0x359a as the last step; both values fit in a Char, so the result does
            // too.
            for (i in result.indices) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // The text is returned through out[0], the slot that toString reads back.
            out[0] = String(result)
        }

        // Builds a name from running sums over the name table.
        private fun decodeName(shift: Byte, start: Byte, size: Byte, out: Array<Any?>) {
            // The output has size * 3 + 1 bytes: the first is the starting value, and each later
            // one adds the next nameTable entry to the running sum, starting at index 4 - 3 *
            // shift.
            var value = 118 - start
            val length = size * 3 + 1
            var position = 3 - shift * 3
            val table = nameTable
            val bytes = ByteArray(length)
            var index = 0
            // With a null table, the starting value is raised by length before the loop.
            if (table == null) {
                value += length
            }
            while (true) {
                position++
                val next = index + 1
                // toByte keeps the low 8 bits of the running sum, so values past 127 wrap into
                // negative bytes.
                bytes[index] = value.toByte()
                if (next == length) {
                    // Masking with 0xff turns each byte back into a char from 0 to 255 with no
                    // sign extension; for example, byte -1 becomes char 255.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += table!![position]
                index = next
            }
        }
    }
}
