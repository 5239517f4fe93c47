/*
 * Gives a TncVersionInfo value equality and a hash code based only on tncVersion, and a text form
 * made of a prefix, the version and a suffix. The prefix and suffix are rebuilt on each call by
 * decryptChars. decryptChars first maps a key table through a reflectively found method into a
 * row-major grid. It then reads the cipher chars in pairs, chooses a grid rule for each pair, and
 * XORs every result char with a fixed mask. Methods found by reflection are stored in MethodCache
 * under fixed integer keys, so each one is looked up only once. Their names are built by
 * decodeString from cipherBytes.
 */
package app

import java.lang.reflect.Method

class TncVersionInfo(private val tncVersion: Int?) {

    override fun toString(): String {
        // A null version is appended as the text "null", because StringBuilder.append takes it as
        // an object.
        val flagStatus = tncVersion
        // Single-slot array used as an out parameter; decryptChars writes the decoded String into
        // index 0.
        val prefix = arrayOfNulls<Any>(1)
        decryptChars(88.toByte(), 26, charArrayOf(), prefix)
        // intern returns the canonical String instance, so repeated toString calls share one copy
        // of the prefix.
        val tncStr = (prefix[0] as String).intern()
        val buffer = StringBuilder(tncStr).append(flagStatus)
        val suffix = arrayOfNulls<Any>(1)
        // With length 1, only the odd-tail step and the XOR pass take effect; the pair loop is
        // skipped because i drops to 0.
        decryptChars(82.toByte(), 1, charArrayOf('\u3605'), suffix)
        return buffer.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // A null version hashes to 0, which matches equals treating two null versions as equal.
        return tncVersion?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        // as? gives null for null or any other type, which ends the method with false.
        val screen = other as? TncVersionInfo ?: return false
        return tncVersion == screen.tncVersion
    }

    companion object {
        /**
         * Run through mapChar, its char code becomes the grid width used for every row and column
         * calculation.
         */
        private const val keyChar : Char = '\u54b1'
        private val cipherBytes : ByteArray = byteArrayOf()
        /**
         * Each char is mapped through mapChar into one grid cell, in row-major order.
         */
        private val keyChars : CharArray = charArrayOf()

        // Maps a table char through a reflectively resolved, cached method
        private fun mapChar(c: Char): Char {
            try {
                // The first call resolves the class and method name and stores the Method; later
                // calls reuse the cached one.
                var method = MethodCache.cache[592732776]
                if (method == null) {
                    val target = MethodCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val b1 = (cipherBytes[2] + 1).toByte()
                    val b2 = (cipherBytes[2] + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b1.toShort(), (b1.toInt() or 0x35).toByte(), b2.toShort(), name)
                    val resolved = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.cache[592732776] = resolved
                    method = resolved
                }
                // Static method (null receiver) called with the char code; the result is cast back
                // to Char.
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from reflection so the callee's own
                // exception propagates; with no cause, the original is rethrown.
                throw e.cause ?: e
            }
        }

        private fun decryptChars(
            startIdx: Byte, cipherLen: Int, cipherText: CharArray, decryptedText: Array<Any?>
        ) {
            // Holds the current pair index, the two chars and their rows and columns; it is passed
            // to the reflected helpers, and the branches below read their row and column fields.
            val state = CipherState()
            val keyCharBytes: CharArray = keyChars
            val keyCharBytesLen: Int = keyCharBytes.size
            val resultCharBytes: CharArray = CharArray(keyCharBytesLen)
            var keyCharBytesIndex = 0
            // Fills the grid so that the cell at row r, column c is at index r * width + c.
            while (keyCharBytesIndex < keyCharBytesLen) {
                resultCharBytes[keyCharBytesIndex] = mapChar(keyCharBytes[keyCharBytesIndex])
                keyCharBytesIndex = keyCharBytesIndex + 1
            }
            val width: Int = mapChar(keyChar).code
            val resultText: CharArray = CharArray(cipherLen)
            var i: Int = cipherLen
            // An odd length leaves out the last char: cipherLen 5 gives i = 4, so char 4 is
            // shifted here and the pairs are (0,1) and (2,3).
            if (i % 2 != 0) {
                i = i - 1
                resultText[i] = cipherText[i] - startIdx.toInt()
            }
            if (i > 1) {
                state.index = 0
                while (state.index < i) {
                    state.first = cipherText[state.index]
                    state.second = cipherText[state.index + 1]
                    // Identical chars are only shifted down by startIdx, with no grid lookup.
                    if (state.first == state.second) {
                        resultText[state.index] = state.first - startIdx.toInt()
                        resultText[state.index + 1] = state.second - startIdx.toInt()
                    } else {
                        // The helper's column result is compared with secondColumn to pick the
                        // same-column rule.
                        val column: Int = try {
                            var method = MethodCache.cache[-40273166]
                            if (method == null) {
                                val target = MethodCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val b1 = (cipherBytes[2] + 1).toByte()
                                val b2 = b1
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b1.toShort(), b2, b2.toShort(), name)
                                val resolved = target.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                MethodCache.cache[-40273166] = resolved
                                method = resolved
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state, state, width,
                                state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first index comes from a second helper, the second is
                        // computed directly; width 5, secondRow 2, secondColumn 3 gives 13.
                        if (column == state.secondColumn) {
                            val firstIndex: Int = try {
                                var method = MethodCache.cache[2034981593]
                                if (method == null) {
                                    val target = MethodCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val b1 = (cipherBytes[2] + 1).toByte()
                                    val b2 = (b1 + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(b1.toShort(), b2, (b2 - 2).toByte().toShort(), name)
                                    val resolved = target.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodCache.cache[2034981593] = resolved
                                    method = resolved
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex: Int = state.secondRow * width + state.secondColumn
                            resultText[state.index] = resultCharBytes[firstIndex]
                            resultText[state.index + 1] = resultCharBytes[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one to the left and wraps, and adding
                            // width keeps it non-negative, so column 0 with width 5 becomes 4.
                            state.firstColumn = ((state.firstColumn + width) - 1) % width
                            state.secondColumn = ((state.secondColumn + width) - 1) % width
                            val i5: Int = state.firstRow * width + state.firstColumn
                            val i6: Int = state.secondRow * width + state.secondColumn
                            resultText[state.index] = resultCharBytes[i5]
                            resultText[state.index + 1] = resultCharBytes[i6]
                        } else {
                            // Different row and column: each char keeps its own row and takes the
                            // other's column; width 5 with (1,0) and (3,2) gives indices 7 and 15.
                            val i7: Int = state.firstRow * width + state.secondColumn
                            val i8: Int = state.secondRow * width + state.firstColumn
                            resultText[state.index] = resultCharBytes[i7]
                            resultText[state.index + 1] = resultCharBytes[i8]
                        }
                    }
                    state.index += 2
                }
            }
            val resultTextStringLen: Int = resultText.size
            // Runs after all the grid rules, so the odd tail and identical pairs are masked too.
            for (idx in 0 until resultTextStringLen) resultText[idx] = (resultText[idx].code xor 0x359a).toChar()
            decryptedText[0] = String(resultText)
        }

        private fun decodeString(
            startIdx: Short, arraySize : Byte, length : Short, decodedString: Array<Any?>
        ) {
            val localBytes: ByteArray = cipherBytes
            // Output length is 1 - startIdx * 4: startIdx -1 gives 5 bytes, 0 gives one byte, and
            // a positive startIdx gives a negative size, which throws.
            val charArray: ByteArray = ByteArray(1 - startIdx * 4)
            // Start of the reads from cipherBytes; each later byte is the previous byte minus the
            // next entry read from here.
            var localIdx = 4 - length * 2
            var arrayIdx: Int = -1
            var temp: Int = arraySize + 65
            while (true) {
                // The pre-increment makes the first write go to index 0, and the break comes
                // before the subtraction, so the last byte reads nothing more from cipherBytes.
                charArray[++arrayIdx] = temp.toByte()
                if (arrayIdx == charArray.size - 1)
                    break

                temp -= localBytes[localIdx++]
            }
            // Masking with 0xff turns signed bytes into char codes 0 to 255 instead of negative
            // values.
            decodedString[0] = String(CharArray(charArray.size) { ((charArray[it].toInt() and 0xff).toChar()) })
        }
    }
}
