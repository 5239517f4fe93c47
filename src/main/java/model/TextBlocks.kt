/*
 * TextBlocks wraps a list of strings and gives it value equality, a hash, an accessor and a text
 * form. toString puts the list between a prefix and a suffix that decodeChars builds at run time
 * from a char table, a salt and an input array. decodeChars finds its helper methods by reflection
 * through MethodCache, using names built by decodeName, and caches each one under a fixed int key.
 * Every method except decodeName updates the companion's counters, which all instances share and
 * which have no synchronization.
 */
package model

import java.lang.reflect.Method

class TextBlocks(
    private val textBlocks: List<String>
) {
    companion object {
        /**
         * decodeName reads this table as its step bytes. Its size, narrowed to a byte, is the
         * third argument when decodeChars looks up the name of the advance method.
         */
        private val encodedData = byteArrayOf()

        private const val keyByte = 199

        // Call counters whose parity picks the branch taken below
        private var cursorA = 0

        private var cursorB = 1

        /**
         * stateA and stateB are updated by the instance members. Each new value is taken mod 128,
         * so it stays in 0..127.
         */
        private var stateA = 0

        private var stateB = 1

        /**
         * decodeChars maps this table, one char at a time, into the key it indexes. If the table
         * is null, the key is null and the later `!!` dereference throws a NullPointerException.
         */
        private var cipherChars: CharArray? = charArrayOf()

        /**
         * This salt goes through a reflected Int-to-Int method. decodeChars then combines the
         * result with every key char it reads.
         */
        private var seed: Int = -1975575522

        /**
         * Both flags are true as set here and nothing in the class changes them, so decodeChars
         * always takes the byte branch.
         */
        private var readMode = true

        private var writeMode = true

        /**
         * The result goes into out[0]. Output position i reads input element length-1-i, so the
         * input is read in reverse. That element plus or minus shift is used as an index into the
         * mapped key, and intValue is then applied to the char found there.
         */
        private fun decodeChars(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            // DecodeState carries length and index. It is passed as both arguments to the
            // reflected advance method, which is what moves the loop forward.
            val state = DecodeState()
            val source = cipherChars
            val keyChars: CharArray?
            if (source != null) {
                val i1 = cursorA + 107
                cursorB = i1 % 128
                val length = source.size
                keyChars = CharArray(length)
                var index = 0
                while (index < length) {
                    val i3 = cursorB + 11
                    cursorA = i3 % 128
                    // Each key char is mapped through a method looked up by reflection
                    val mappedChar = try {
                        // The first call loads the owner class, builds the method name with
                        // decodeName and caches the Method. Later calls skip all of this
                        // reflection.
                        var method = MethodCache.methods.get(678113782)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // This unwraps the reflection wrapper, so the caller sees the exception
                        // the target method itself threw.
                        throw e.cause ?: e
                    }
                    keyChars[index] = mappedChar
                    if (i3 % 2 != 0) {
                        index /= 0
                    } else {
                        index++
                    }
                }
            } else {
                keyChars = source
            }

            // The salt is read once per call, so every char in one decode uses the same intValue.
            val keySalt = seed
            val intValue = try {
                var method = MethodCache.methods.get(1899903855)
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, keySalt) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (writeMode) {
                state.length = bytes.size
                val resultArray = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val i2 = cursorB + 97
                    cursorA = i2 % 128
                    if (i2 % 2 != 0) {
                        resultArray[state.index] =
                            (keyChars!![bytes[state.length / 0 - state.index].toInt() shl shift].code * intValue).toChar()
                    } else {
                        // Worked example: the suffix call in toString passes the byte -107 with
                        // shift 127. The index is -107 + 127 = 20, so the char becomes
                        // keyChars[20].code - intValue. The sum must land within the key's bounds.
                        resultArray[state.index] =
                            (keyChars!![bytes[state.length - 1 - state.index] + shift].code - intValue).toChar()
                    }
                    // Advances the decode position
                    try {
                        var method = MethodCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, encodedData.size.toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The chars are already in reverse order of the input, so the String is built
                // straight from the array.
                out[0] = String(resultArray)
            } else if (readMode) {
                // The chars branch subtracts shift from each char code, where the byte branch adds
                // it.
                state.length = chars!!.size
                val resultArray = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    resultArray[state.index] =
                        (keyChars!![chars[state.length - 1 - state.index].code - shift].code - intValue).toChar()
                    try {
                        var method = MethodCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, encodedData.size.toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(resultArray)
            } else {
                // The ints branch moves its own index forward instead of calling the reflected
                // advance method.
                state.length = ints!!.size
                val resultArray = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val i2 = cursorB + 107
                    cursorA = i2 % 128
                    resultArray[state.index] =
                        (keyChars!![ints[state.length - 1 - state.index] - shift].code - intValue).toChar()
                    state.index++
                }
                out[0] = String(resultArray)
            }
        }

        /**
         * The string has size 1 - s*4. Its first byte is 101 - i1, and each later byte adds
         * data[dataIndex], starting at index 4 - i*3. All shown callers pass s = 0, so the size is
         * 1, the loop stores one byte and returns before data is ever read.
         */
        private fun decodeName(s: Short, i: Int, i1: Int, out: Array<Any?>) {
            var value = 101 - i1
            val data: ByteArray? = encodedData
            var dataIndex = 4 - i * 3
            val size = 1 - s * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // For a null table, the starting value becomes last + dataIndex and the read position
            // moves forward by one.
            if (data == null) {
                value = last + dataIndex
                dataIndex++
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running sum, so the sum wraps as it
                // grows.
                bytes[index] = value.toByte()
                if (index == last) {
                    // One char per byte with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = data!![dataIndex]
                index++
                value += step
                dataIndex++
            }
        }
    }

    /**
     * The prefix and suffix are interned, so repeated calls share the same String instances. The
     * list's own toString supplies the middle.
     */
    override fun toString(): String {
        val textBlocks = this.textBlocks
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(), prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(textBlocks)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeChars(null, 127, null, byteArrayOf(-107), suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val i = stateB + 81
        stateA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * This delegates to the list's hash, which keeps it consistent with equals comparing the same
     * list.
     */
    override fun hashCode(): Int {
        val i = stateA + 53
        stateB = i % 128
        val hashCode = textBlocks.hashCode()
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val i2 = stateA + 61
        stateB = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    /**
     * This returns the stored list reference itself, so callers see the same list the instance
     * holds.
     */
    fun getTextBlocks(): List<String> {
        val i = stateB + 75
        stateA = i % 128
        val textBlocks = this.textBlocks
        val i1 = stateA + 91
        stateB = i1 % 128
        return textBlocks
    }

    /**
     * The checks go from cheap to costly: identity first, then type, then element-wise list
     * equality, which depends on order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = stateB + 37
            stateA = i % 128
            return true
        }
        if (other !is TextBlocks) {
            return false
        }
        if (textBlocks != other.textBlocks) {
            val i = stateA + 33
            stateB = i % 128
            return false
        }
        return true
    }
}
