/*
 * Holds a string and two longs, exposing them through getters, toString, hashCode and equals, and
 * each of these members also moves the companion counters stateA and stateB modulo 128. Those
 * counters are shared by every instance, so whether a member throws depends on the calls made
 * before it on any instance. toString builds its text by passing char arrays and target lengths to
 * decodeChars and joining the decoded pieces with the stored values. decodeChars works on two
 * chars at a time through rounds whose mixing step is a method fetched by reflection and cached in
 * MethodCache.methods under an integer key, and it calls decodeBytes to obtain a method name.
 */
package core

import java.lang.reflect.Method

class NamedLongPair(private val textValue: String, private val firstValue: Long, private val secondValue: Long) {
    companion object {
        private val encodedBytes = byteArrayOf()

        private val seed = 78
        /**
         * counter and counterNext are rewritten on every decode round, while stateA and stateB are
         * rewritten by the property getters and the overridden members.
         */
        private var counter = 0
        private var counterNext = 1
        private var stateA = 0
        private var stateB = 1
        private var keyA = '\u230e'
        private var keyB = '\u3db7'
        private var keyC = '\u6a67'
        private var keyD = '\u4bfd'

        // Decodes two chars at a time in 16 rounds, each round resolved through a cached reflective method.
        private fun decodeChars(chars: CharArray, length: Int, result: Array<Any?>) {
            // The cursor is never advanced in this method; the loop ends only because the
            // reflective call at the bottom of each pass moves position forward.
            val decoder = DecodeCursor()
            val decoded = CharArray(chars.size)
            decoder.position = 0
            val pair = CharArray(2)

            while (decoder.position < chars.size) {
                counter = (counterNext + 95) % 128
                var key = 58224
                var round = 0

                // The parity of counterNext + 95 picks the branch. With counterNext = 1 the sum is
                // 96, which is even, so both chars are loaded and all 16 rounds run; an odd sum
                // loads only the first slot and starts at round 1.
                if ((counterNext + 95) % 2 != 0) {
                    pair[0] = chars[decoder.position]
                    pair[0] = chars[decoder.position + 0]
                    round = 1
                } else {
                    pair[0] = chars[decoder.position]
                    pair[1] = chars[decoder.position + 1]
                }

                // Each round replaces pair[1] using pair[0], then replaces pair[0] using the new
                // pair[1]. key starts at 58224 and drops by 40503 per round, so round two uses
                // 17721, and it ends at -589824 after 16 rounds.
                while (round < 16) {
                    counter = (counterNext + 5) % 128

                    val low = pair[1]
                    val mixedLow = (pair[0].code + key) xor ((pair[0].code shl 4) + (keyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLow = pair[0].code ushr 5
                    pair[1] = try {
                        // A cache hit skips class loading and getMethod, so the reflective lookup
                        // runs only on the first use of this key.
                        var method = MethodCache.methods[1430812162]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, low.code, mixedLow, shiftedLow, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the InvocationTargetException from
                        // Method.invoke, so callers see the exception thrown inside the invoked
                        // method.
                        throw e.cause ?: e
                    }

                    val high = pair[0]
                    // This must run after pair[1] is replaced, because the mixing reads the new
                    // pair[1] and keyA.
                    val mixedHigh = (pair[1].code + key) xor ((pair[1].code shl 4) + (keyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedHigh = pair[1].code ushr 5
                    pair[0] = try {
                        var method = MethodCache.methods[1430812162]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[1430812162] = method
                        }
                        (method as Method).invoke(null, high.code, mixedHigh, shiftedHigh, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    key -= 40503
                    round++
                    counterNext = (counter + 121) % 128
                }

                // Both chars of the processed pair are stored at the current position before the
                // cursor moves.
                decoded[decoder.position] = pair[0]
                decoded[decoder.position + 1] = pair[1]

                // Advances the cursor through a reflectively resolved method.
                try {
                    var method = MethodCache.methods[-1313859182]
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With all-zero arguments, decodeBytes produces a one-byte result, and
                        // that string is used as the method name.
                        decodeBytes(zero, zero, zero.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars become the result, so decoded may hold more chars than
            // are returned.
            result[0] = String(decoded, 0, length)
        }

        // Builds a string from the byte table, each char offset from the previous one.
        private fun decodeBytes(base: Byte, factor: Byte, count: Int, result: Array<Any?>) {
            val bytes = encodedBytes
            // The output size is 1 - base * 4, and the first byte is 72 - factor * 4. Each later
            // byte subtracts the next table entry, starting at index count * 3 + 4.
            var index = count * 3 + 4
            var value = 72 - factor * 4
            val size = 1 - base * 4
            val out = ByteArray(size)
            val last = size - 1
            var pos = 0

            if (bytes == null) {
                value = last + -index
                index -= -1
            }

            while (true) {
                out[pos] = value.toByte()
                // When pos reaches last, the loop returns without reading the table again; with
                // size 1 it returns after writing one byte.
                if (pos == last) {
                    // This String constructor takes a high byte, here zero, so each byte becomes
                    // one char.
                    result[0] = java.lang.String(out, 0) as String
                    return
                }
                pos -= -1
                value += -bytes[index]
                index++
            }
        }
    }

    val first: Long get() {
        // With stateA = 0, stateB becomes 33 and check is 110, which is even, so the value is
        // returned.
        val entry = stateA + 33
        stateB = entry % 128

        val value = firstValue

        val check = stateB + 77
        stateA = check % 128
        // Counter-driven check that fails on odd values.
        if (check % 2 != 0) {
            throw NullPointerException()
        }

        return value
    }

    val second: Long get() {
        // Only stateB changes here. With stateA = 0, check is 105, which is odd, so the value is
        // returned.
        val check = stateA + 105
        stateB = check % 128

        val value = secondValue

        // Counter-driven check that fails on even values.
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    val text: String get() {
        // With stateA = 0, check is 7, which is odd, so the check passes and stateB becomes 85 on
        // exit.
        val check = stateA + 7
        stateB = check % 128
        val value = textValue
        // Counter-driven check that fails on even values.
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        val exit = stateA + 85
        stateB = exit % 128

        return value
    }

    override fun toString(): String {
        val text = textValue
        // The three calls that pass empty char arrays depend on decodeChars producing their text
        // from the requested length alone. The last call decodes two chars and keeps one.
        val (first, second) = firstValue to secondValue
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeChars(cs, 59, os)
        var result = ((os[0] as String).intern())
        result = result + text
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(cs1, 12, os1)
        result = result + ((os1[0] as String).intern()) + first
        val cs2 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeChars(cs2, 10, os2)
        result = result + ((os2[0] as String).intern()) + second
        val cs3 = charArrayOf(10667.toChar(), 55906.toChar())
        val os3 = arrayOfNulls<Any>(1)
        decodeChars(cs3, 1, os3)
        result += (os3[0] as String).intern()
        // The final check reads stateB, which the four decode calls do not change, so only earlier
        // member calls decide whether toString throws.
        val check = stateB + 121
        stateA = check % 128
        // Counter-driven check that fails on odd values.
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun hashCode(): Int {
        var result = textValue.hashCode()

        // With stateB = 1, entry is 60, which is even, so the usual multiply-by-31 combination is
        // used. In the odd branch, Int shifts use only the low five bits, so shr 93 shifts by 29
        // and shl 35 shifts by 3.
        val entry = stateB + 59
        stateA = entry % 128
        if (entry % 2 != 0) {
            result = result shr 93
            result += firstValue.hashCode()
            result = result shl 35
            result += secondValue.hashCode()
        } else {
            result = result * 31
            result += firstValue.hashCode()
            result = result * 31
            result += secondValue.hashCode()
        }

        val exit = stateA + 89
        stateB = exit % 128
        // Counter-driven check that fails on even values.
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // An identity match returns before any counter is touched.
        if (this === other) {
            return true
        }
        if (other !is NamedLongPair) {
            val check = stateA + 19
            stateB = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        // Fields are compared in order: text, then first, then second. Each mismatch updates the
        // counters, but only the type mismatch can throw.
        if (textValue != other.textValue) {
            val check = stateA + 103
            stateB = check % 128
            return false
        }
        if (firstValue != other.firstValue) {
            val check = stateB + 87
            stateA = check % 128
            return false
        }
        // The last comparison leaves stateA and stateB unchanged.
        return secondValue == other.secondValue
    }
}
