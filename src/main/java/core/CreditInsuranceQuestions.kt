/*
 * Wraps a list of QuestionsResponse values in a value class whose getter, hashCode, equals and
 * toString also advance two shared companion counters, stateIndex and stateCounter. Each of these
 * methods adds a fixed constant to one counter and stores the sum modulo 128 in the other. Several
 * of them throw instead of returning when that sum has a particular parity. toString frames the
 * list between a prefix and a suffix produced by decodeChars. decodeChars runs a 16-round pair
 * cipher through a round function that is resolved by reflection and cached, then advances its
 * cursor through a second cached reflective method whose name decodeKey builds.
 */
package core

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.creditinsurance.request.QuestionsResponse

class CreditInsuranceQuestions(private val items: List<QuestionsResponse>) {

    /**
     * Returns the list only when stateCounter + 31 is even. With the initial stateCounter of 1 the
     * sum is 32, so stateIndex becomes 32 and the list comes back.
     */
    fun getItems(): List<QuestionsResponse> {
        val guard = stateCounter + 31
        stateIndex = guard % 128
        val items = this.items
        if (guard % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return items
    }

    /**
     * Delegates to the list's hashCode, guarded by parity checks on stateCounter + 95 and
     * stateCounter + 73. The two constants differ by 22, so both sums always have the same parity;
     * with stateCounter 1 they are 96 and 74, and nothing throws.
     */
    override fun hashCode(): Int {
        val guard = stateCounter + 95
        stateIndex = guard % 128
        val hashCode = this.items.hashCode()
        if (guard % 2 != 0) {
            throw NullPointerException()
        }
        val next = stateCounter + 73
        stateIndex = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    /**
     * Interning gives one shared instance for each decoded piece, and the list's own string form
     * sits between the two pieces.
     */
    override fun toString(): String {
        val items = this.items
        val prefix = arrayOfNulls<Any?>(1)
        decodeChars(charArrayOf(), 46, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(items)
        val suffix = arrayOfNulls<Any?>(1)
        // Two chars form exactly one cipher pair, so the loop runs once, and length 1 keeps only
        // the first decoded char.
        decodeChars(charArrayOf('\uab9b', '\u9192'), 1, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        // This check reads stateIndex and writes stateCounter, the reverse of getItems, so calls
        // to different methods change the counters that the others read.
        val guard = stateIndex + 77
        stateCounter = guard % 128
        if (guard % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun equals(other: Any?): Boolean {
        // The identity check comes first, so comparing an instance with itself never touches the
        // lists.
        if (this === other) {
            val guard = stateIndex + 91
            stateCounter = guard % 128
            if (guard % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        } else if (other !is CreditInsuranceQuestions) {
            val guard = stateCounter + 61
            stateIndex = guard % 128
            return false
        } else {
            var equal = true
            if (this.items != other.items) {
                val guard = stateIndex + 29
                stateCounter = guard % 128
                if (guard % 2 != 0) {
                    equal = false
                }
            }
            return equal
        }
    }

    companion object {
        /**
         * Read by decodeKey one byte at a time, only after the first name byte has been written.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        private val keyOffset: Int = 0

        // Counter parity decides whether the guarded branches throw.
        private var guardC: Int = 0
        /**
         * Updated only inside decodeChars: each round sets guardC from guardD + 83, and each
         * finished pair sets guardD from guardC + 17.
         */
        private var guardD: Int = 1
        /**
         * These start at 0 and 1, and every update reduces them modulo 128, so they stay within
         * 0..127.
         */
        private var stateIndex: Int = 0
        private var stateCounter: Int = 1

        /**
         * C and A enter the high-half and low-half mixing terms after an XOR with a fixed 64-bit
         * constant that is truncated to Int and then to Char. D and B are passed unchanged to the
         * round function.
         */
        private var charKeyA: Char = '\u5292'
        private var charKeyB: Char = '\u8a76'
        private var charKeyC: Char = '\u44a0'
        private var charKeyD: Char = '\u71aa'

        // Decodes character pairs in 16 rounds; the round function is resolved by reflection and cached.
        private fun decodeChars(data: CharArray, length: Int, out: Array<Any?>) {
            // The loop never moves cursor.index itself; it ends only because the reflective call
            // after each pair changes the cursor.
            val cursor = DecodeCursor()
            val result = CharArray(data.size)
            cursor.index = 0
            val pair = CharArray(2)

            // Chars are taken two at a time, so data needs an even length; an odd size would index
            // one past the end.
            while (cursor.index < data.size) {
                pair[0] = data[cursor.index]
                pair[1] = data[cursor.index + 1]
                // sum starts at 58224 and falls by 40503 after each round, so the first three
                // rounds see 58224, 17721 and -22782.
                var sum = 58224

                repeat(16) {
                    val guard = guardD + 83
                    guardC = guard % 128
                    val low = pair[1]
                    // High-half mix is (high + sum) XOR ((high shl 4) + key term). Together with
                    // high ushr 5 and charKeyD, it yields the new low char.
                    val mixedHigh = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (charKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = pair[0].code ushr 5
                    val keyD = charKeyD
                    pair[1] = try {
                        // The Method is looked up once under key 1430812162 and then reused by
                        // both half-rounds and by every later call.
                        var method = ReflectionHelper.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the round function's own exception.
                        throw e.cause ?: e
                    }

                    // The second half-round mixes the low char just produced, so the two
                    // half-rounds must keep this order.
                    val high = pair[0]
                    val mixedLow = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (charKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = pair[1].code ushr 5
                    val keyB = charKeyB
                    pair[0] = try {
                        var method = ReflectionHelper.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }

                // Each decoded pair goes back to the same two positions it was read from.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                try {
                    // The advance method lives on a reflectively loaded class under a name built
                    // by decodeKey, and it is cached under -1313859182.
                    var method = ReflectionHelper.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionHelper.loadClass('\u0000', 456, 37) as Class<*>
                        val seed = keyOffset.toByte()
                        val sizeSeed = seed
                        val name = arrayOfNulls<Any?>(1)
                        decodeKey(seed, sizeSeed, sizeSeed, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val guard = guardC + 17
                guardD = guard % 128
            }

            // Only the first length chars of the decoded array become the output string.
            out[0] = String(result, 0, length)
        }

        // Builds a method name from the key bytes.
        private fun decodeKey(valueSeed: Byte, sizeSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            val bytes = keyBytes
            // With keyOffset 0, all three seeds are 0, which gives index 3, value 72 and size 1.
            // The loop then writes the single byte 72 and returns before reading keyBytes.
            var index = 3 - indexSeed * 3
            var value = valueSeed * 2 + 72
            val size = sizeSeed * 4 + 1
            val buffer = ByteArray(size)
            var pos = 0
            if (bytes == null) {
                value = index + -size
            }

            while (true) {
                val next = pos + 1
                buffer[pos] = value.toByte()
                // The size check comes after the write, so a size of 1 produces one byte.
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same low eight bits.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = bytes[index]
                pos = next
                // Each later byte is the previous value minus the next key byte.
                value += -step
            }
        }
    }
}
