/*
 * Holds four strings behind read-only getters, with value-based equality, hashing and a text form,
 * while each getter and most paths of the overrides also step counters shared by every instance in
 * the companion object. The counters stateA and stateB move by fixed offsets modulo 128, and their
 * parity picks the branch taken in fourth, hashCode, equals and toString. toString gets its fixed
 * text pieces from decryptString, which maps a character table and a seed through reflectively
 * resolved methods cached in MethodCache, then reads its input in reverse. Because the counters
 * are shared fields, the order of calls across all instances decides which branches run.
 */
package o

import java.lang.reflect.Method

class EncodedStrings(
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String,
    private val fourthValue: String,
) {

    // region Getters

    val first: String
        get() {
            // Reads stateB and writes both counters; with stateB = 1, before is 116, so stateA
            // becomes 116 and stateB becomes (116 + 49) % 128 = 37.
            val before = stateB + 115
            stateA = before % 128
            val value = firstValue
            val after = stateA + 49
            stateB = after % 128
            return value
        }

    val second: String
        get() {
            // Writes stateA twice and leaves stateB unchanged; with stateB = 1, stateA ends at (1
            // + 113) % 128 = 114.
            val before = stateB + 23
            stateA = before % 128
            val value = secondValue
            val after = stateB + 113
            stateA = after % 128
            return value
        }

    val third: String
        get() {
            // Reads stateA rather than stateB; with stateA = 0, stateB becomes 1 and stateA
            // becomes 30.
            val before = stateA + 1
            stateB = before % 128
            val value = thirdValue
            val after = stateB + 29
            stateA = after % 128
            return value
        }

    val fourth: String
        get() {
            val before = stateB + 119
            stateA = before % 128
            val value = fourthValue
            // Parity is tested on before before reduction, and 119 is odd, so this path is taken
            // exactly when stateB is even; stateB = 1 gives 120 and skips it, and on the taken
            // path the value is never returned.
            if (before % 2 != 0) {
                // Throws ArithmeticException
                val quotient = 85 / 0
            }
            val after = stateB + 121
            stateA = after % 128
            return value
        }

    // endregion

    // region Object Methods

    override fun hashCode(): Int {
        // The formula depends on the counter at call time: stateA odd makes before even and picks
        // the first formula, which throws ArithmeticException when fourthValue's hash is 0; stateA
        // = 0 gives 87 and picks the second.
        val before = stateA + 87
        stateB = before % 128
        val hash = if (before % 2 == 0) {
            (((firstValue.hashCode() * 115) ushr secondValue.hashCode()) + 24 + thirdValue.hashCode()) / 19 /
                fourthValue.hashCode()
        } else {
            val prime = 31
            // Folds the four hashes as 31 * (31 * (31 * h1 + h2) + h3) + h4, with Int overflow
            // wrapping.
            var result = firstValue.hashCode()
            result = prime * result + secondValue.hashCode()
            result = prime * result + thirdValue.hashCode()
            result = prime * result + fourthValue.hashCode()

            result
        }
        val after = stateB + 37
        stateA = after % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        // Identity is checked first, so an instance equals itself without comparing fields.
        if (this === other) {
            val step = stateB + 67
            stateA = step % 128
            return true
        }
        if (other !is EncodedStrings) {
            val step = stateA + 99
            stateB = step % 128
            return false
        }
        // A differing first string returns false without touching either counter, as does a
        // differing fourth string below.
        if (firstValue != other.firstValue) return false
        if (secondValue != other.secondValue) {
            val step = stateB + 117
            stateA = step % 128
            // The result here follows stateB's parity: stateB = 0 gives step 117 and returns true,
            // while stateB = 1 gives 118 and returns false.
            return step % 2 != 0
        }
        if (thirdValue != other.thirdValue) {
            val step = stateB + 95
            stateA = step % 128
            return false
        }
        if (fourthValue != other.fourthValue) return false
        // Reached only when all four strings match.
        val step = stateA + 25
        stateB = step % 128
        return true
    }

    override fun toString(): String {
        // Each piece comes from decryptString through a one-element array; the first four pass
        // empty byte arrays, so their decode loop runs zero times.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), prefix)
        val firstSeparator = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), firstSeparator)
        val secondSeparator = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), secondSeparator)
        val thirdSeparator = arrayOfNulls<Any>(1)
        decryptString(null, 127, null, byteArrayOf(), thirdSeparator)
        val suffix = arrayOfNulls<Any>(1)
        // The single byte makes the loop look up chars at index -98 + 127 = 29.
        decryptString(null, 127, null, byteArrayOf(-98), suffix)

        // Pieces are interned and joined in fixed order: prefix, first, separator, second,
        // separator, third, separator, fourth, suffix.
        val text = StringBuilder((prefix[0] as String).intern())
            .append(firstValue)
            .append((firstSeparator[0] as String).intern())
            .append(secondValue)
            .append((secondSeparator[0] as String).intern())
            .append(thirdValue)
            .append((thirdSeparator[0] as String).intern())
            .append(fourthValue)
            .append((suffix[0] as String).intern())
            .toString()

        val step = stateA + 7
        stateB = step % 128
        // step is even when stateA is odd (1 gives 8), and that path ends in the exception instead
        // of returning text.
        if (step % 2 == 0) {
            // Throws NullPointerException
            (null as Any?)!!.hashCode()
        }
        return text
    }

    // endregion

    // region Companion

    companion object {

        // region Members

        private val encodedBytes = byteArrayOf()
        private val charTable = CharArray(0)
        /**
         * Passed to a reflectively resolved method to produce the seed subtracted from each
         * decoded character.
         */
        private val seedValue = -1975575508
        private val KEY_SEED = 163
        private val useFirstPath = true
        private val useLengthPath = true

        // Call counters; their parity selects between alternative branches
        private var stateA = 0
        private var stateB = 1

        /**
         * Used only by the two decryptString branches that take char or int input.
         */
        private var cursorA = 0
        private var cursorB = 1

        // endregion

        // region Private Methods

        private fun decodeString(offset: Byte, constIndex: Short, length: Int, output: Array<Any?>) {
            // Builds offset * 2 + 1 bytes: the first is 101 - constIndex, and each later one
            // subtracts table[tableIndex], with tableIndex starting at 3 - length * 2 and advanced
            // before each read; with offset 0 the loop stores one byte and breaks before reading
            // the table.
            val table = encodedBytes
            var value = 101 - constIndex
            val size = offset * 2 + 1
            var outIndex = -1
            var tableIndex = 3 - length * 2
            val bytes = ByteArray(size)
            val last = size - 1

            if (table == null)
                value = tableIndex + -last

            while (true) {
                outIndex += 1
                tableIndex += 1
                bytes[outIndex] = value.toByte()
                if (outIndex == last) break
                value += -table[tableIndex]
            }

            run {
                // Masking with 255 turns negative bytes into chars 128 to 255 instead of
                // sign-extended codes.
                output[0] = String(CharArray(bytes.size) { i ->
                    (bytes[i].toInt() and 255).toChar()
                })
            }
        }

        private fun decryptString(
            pos: IntArray?,
            pos1: Int,
            c: CharArray?,
            array: ByteArray,
            string: Array<Any?>,
        ) {
            // Holds the loop length and index, which the cached reflective call receives as both
            // of its arguments.
            val objectRef = DecodeState()

            /*
                Map every entry of the character table through a reflectively resolved method
             */

            val chars = charTable.map {
                try {
                    // Looks up the Method by a fixed key; on a miss it resolves the owner class
                    // and a decoded method name, then stores the Method so later calls skip the
                    // lookup.
                    var method = MethodCache.cache.get(678113782)
                    if (method == null) {
                        val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(678113782, method)
                    }
                    ((method as Method).invoke(null, it.code) as Char)
                } catch (er: Throwable) {
                    // Rethrows the cause when there is one, so an exception wrapped by reflective
                    // invocation surfaces as the target method's own exception.
                    throw er.cause ?: er
                }
            }.toCharArray()

            // Resolved and cached like the character mapper, but applied once to seedValue instead
            // of per character.
            val seed = try {
                var method = MethodCache.cache.get(1899903855)
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 1, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.cache.put(1899903855, method)
                }
                ((method as Method).invoke(null, seedValue) as Int)
            } catch (er: Throwable) {
                throw er.cause ?: er
            }

            // useLengthPath is a true constant, so this branch is the one that runs and the other
            // two are never reached.
            if (useLengthPath) {
                objectRef.length = array.size

                val charArray = CharArray(objectRef.length)
                objectRef.index = 0

                while (objectRef.index < objectRef.length) {
                    // Reads the input from its last byte backward, adds pos1 to form an index into
                    // chars, and subtracts seed from the char found.
                    charArray[objectRef.index] = chars[array[objectRef.length - 1 - objectRef.index] + pos1] - seed

                    // Advances the decode state
                    try {
                        var method = MethodCache.cache.get(-1584789702)
                        if (method == null) {
                            val owner = MethodCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            // The method name depends on encodedBytes' size, cast to Byte, with
                            // length size - 4.
                            val size = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, size.toShort(), (size - 4).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, objectRef, objectRef)
                    } catch (er: Throwable) {
                        throw er.cause ?: er
                    }
                }

                string[0] = String(charArray)

            } else if (useFirstPath) {
                // This branch and the next step cursorA and cursorB instead of stateA and stateB.
                val start = cursorA + 11
                cursorB = start % 128

                objectRef.length = c!!.size
                val charArray = CharArray(objectRef.length)
                objectRef.index = 0
                while (objectRef.index < objectRef.length) {
                    val step = cursorB + 49
                    cursorA = step % 128
                    // The parity of step picks the reversed lookup or the shifted one.
                    if (step % 2 == 0) {
                        charArray[objectRef.index] = chars[c[objectRef.length - 1 - objectRef.index].code - pos1] - seed
                    } else {
                        charArray[objectRef.index] = (chars[c[objectRef.length / 1 % objectRef.index].code - pos1].code shl seed).toChar()
                    }
                    // Advances the decode state
                    try {
                        var method = MethodCache.cache.get(-1584789702)
                        if (method == null) {
                            val owner = MethodCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, size.toShort(), (size - 4).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, objectRef, objectRef)
                    } catch (er: Throwable) {
                        throw er.cause ?: er
                    }
                }

                val result = String(charArray)
                val end = cursorA + 45
                cursorB = end % 128
                string[0] = result
            } else {
                objectRef.length = pos!!.size
                val charArray = CharArray(objectRef.length)
                objectRef.index = 0
                while (objectRef.index < objectRef.length) {
                    val step = cursorA + 13
                    cursorB = step % 128
                    charArray[objectRef.index] = chars[pos[objectRef.length - 1 - objectRef.index] - pos1] - seed
                    // Unlike the other two loops, this one advances its own index instead of
                    // relying on the reflective call.
                    objectRef.index++
                }
                string[0] = String(charArray)
            }
        }

        // endregion
    }

    // endregion
}
