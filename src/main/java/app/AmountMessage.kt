/*
 * AmountMessage holds a BigDecimal amount and a String message and offers getters plus its own
 * equals, hashCode and toString. Every instance method updates the shared companion counters
 * writeIndex and readIndex modulo 128, and the parity of a counter picks the branch, with some
 * branches of the getters and toString throwing NullPointerException. toString builds its fixed
 * text with decrypt, which maps characters through static methods found by reflection and cached
 * in ReflectionCache.methodCache under numeric keys. decodeString produces those method names from
 * the byte table. Because the counters are static, the result of any call depends on the calls
 * made before it, across all instances.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

public data class AmountMessage(
    private val amountValue: BigDecimal = BigDecimal.ZERO,
    private val messageValue: String = "",
) {

    /**
     * Worked case: with writeIndex 0, counter is 65, which is odd, so the amount is returned and
     * readIndex ends at 65; an even counter throws instead.
     */
    public fun getAmount(): BigDecimal {
        readIndex = (writeIndex + 51) % 128
        val amount = amountValue
        val counter = writeIndex + 65
        readIndex = counter % 128
        if (counter % 2 == 0) throw NullPointerException()
        return amount
    }

    /**
     * Only the first check can fail: 128 is even, so first % 128 has the same parity as first, and
     * once first is even, writeIndex + 107 is odd. Starting from readIndex 1, first is 94,
     * writeIndex becomes 94, second is 201, and readIndex becomes 73.
     */
    public fun getMessage(): String {
        val first = readIndex + 93
        writeIndex = first % 128
        val message = messageValue
        if (first % 2 != 0) throw NullPointerException()
        val second = writeIndex + 107
        readIndex = second % 128
        if (second % 2 == 0) throw NullPointerException()
        return message
    }

    /**
     * The output is prefix, amount, separator, message and suffix, where the three fixed pieces
     * come from decrypt with lengths 32, 10 and 1.
     */
    public override fun toString(): String {
        val amount = amountValue
        val message = messageValue
        val prefix = arrayOfNulls<Any>(1)
        decrypt(18, 32, charArrayOf(), prefix)
        val separator = arrayOfNulls<Any>(1)
        decrypt(21, 10, charArrayOf(), separator)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(51, 1, charArrayOf('\u35e6'), suffix)
        val result = StringBuilder((prefix[0] as String).intern()).append(amount)
            .append((separator[0] as String).intern()).append(message)
            .append((suffix[0] as String).intern()).toString()
        // The check runs after the string is built, so the work is thrown away when readIndex + 65
        // is odd; readIndex 1 gives 66 and returns the text.
        val counter = readIndex + 65
        writeIndex = counter % 128
        if (counter % 2 != 0) throw NullPointerException()
        return result
    }

    /**
     * The parity of readIndex + 33 picks the formula; readIndex 1 gives 34, which takes the
     * 31-based branch. In the other branch, shl on an Int uses only the low five bits of 47, so it
     * shifts by 15.
     */
    public override fun hashCode(): Int {
        val counter = readIndex + 33
        writeIndex = counter % 128
        return if (counter % 2 != 0) {
            (amountValue.hashCode() shl 47) % messageValue.hashCode()
        } else {
            amountValue.hashCode() * 31 + messageValue.hashCode()
        }
    }

    /**
     * writeIndex is read but not changed here, so each result below follows from its value on
     * entry.
     */
    public override fun equals(other: Any?): Boolean {
        readIndex = (writeIndex + 27) % 128
        // For the same instance, writeIndex 0 gives 3 and returns true, while writeIndex 1 gives 4
        // and returns false.
        if (this === other) return (writeIndex + 3).let {
            readIndex = it % 128
            it % 2 != 0
        }
        if (other !is AmountMessage) {
            readIndex = (writeIndex + 11) % 128
            return false
        }
        // BigDecimal equality also compares scale, so 1.0 and 1.00 take this path. The answer is
        // whether writeIndex + 31 is even: writeIndex 1 gives 32 and returns true.
        if (amountValue != other.amountValue)
            return (writeIndex + 31).let {
                readIndex = it % 128
                it % 2 == 0
            }
        return messageValue == other.messageValue
    }

    companion object {
        // Byte table walked by decodeString
        private val encodedData: ByteArray = byteArrayOf()

        /**
         * Used only as seed ushr 1, which is 53, passed to decodeString.
         */
        private val seed = 106

        // Counters that steer the branches of the instance methods
        private var writeIndex: Int = 0
        private var readIndex: Int = 1

        // Counters that steer the branches of decrypt
        private var tickA: Int = 0
        private var tickB: Int = 1

        /**
         * Each character is passed through charOf to build the lookup table cs; when this is null,
         * cs is null too.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Mapped through charOf, this gives modulus, the number of columns in cs.
         */
        private var keyChar: Char = '\u54b1'

        // Decodes an obfuscated string through the mapped key table and stores it in os[0]
        private fun decrypt(shift: Byte, length: Int, input: CharArray, os: Array<Any?>) {
            // dg is passed as every object argument of the reflective calls, and its row, col and
            // offset fields are read here after those calls.
            val dg = DecodeState()

            // Resolves a class through ReflectionCache.resolveClass, names the method with
            // decodeString, and caches the Method under 592732776, so the lookup runs once and
            // later calls only invoke it statically with the character code.
            fun charOf(c: Char): Char {
                try {
                    val m = ReflectionCache.methodCache.getOrPut(592732776) {
                        val type = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        type.getMethod(name[0] as String, Int::class.java)
                    } as Method
                    return m.invoke(null, c.toInt()) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions thrown inside the target, so the cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
            }

            val key = keyChars
            val cs: CharArray? = if (key != null) CharArray(key.size) { i ->
                tickB = (tickA + 21) % 128
                charOf(key[i])
            } else key
            val modulus = charOf(keyChar).toInt()
            val values = CharArray(length)

            // For an odd length, the last character is decoded alone by subtracting shift, leaving
            // an even count for the pair loop. For the one-character suffix, index becomes 0,
            // values[0] is input[0] minus 51, and the loop is skipped.
            var index = length
            if (index % 2 != 0) {
                tickB = (tickA + 67) % 128
                index--
                values[index] = (input[index].toInt() - shift).toChar()
            }
            if (index > 1) {
                // The loop starts at 0 or 1, depending on the parity of tickB + 45.
                dg.index = (tickB + 45).also { tickA = it % 128 } % 2
                while (dg.index < index) {
                    dg.first = input[dg.index]
                    dg.second = input[dg.index + 1]
                    // An equal pair never touches cs, so shift is applied directly, with the
                    // counter parity choosing the direction.
                    if (dg.first == dg.second) {
                        if ((tickA + 33).also { tickB = it % 128 } % 2 == 0) {
                            values[dg.index] = (dg.first.toInt() + shift).toChar()
                            values[dg.index shr 1] = (dg.second.toInt() - shift).toChar()
                        } else {
                            values[dg.index] = (dg.first.toInt() - shift).toChar()
                            values[dg.index + 1] = (dg.second.toInt() - shift).toChar()
                        }
                    } else {
                        val a = try {
                            (ReflectionCache.methodCache.getOrPut(-40273166) {
                                val type = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString((seed ushr 1).toByte().toInt(), 0, 0, name)
                                type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java)
                            } as Method).invoke(null, dg, dg, modulus,
                                dg, dg, modulus,
                                dg, dg, modulus,
                                dg, dg, modulus,
                                dg) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // The result of the 13-argument call decides the case: a match with
                        // offsetB takes the first character from cs at index b and the second from
                        // row col at offsetB.
                        if (a == dg.offsetB) {
                            tickA = (tickB + 29) % 128
                            val b = try {
                                (ReflectionCache.methodCache.getOrPut(2034981593) {
                                    val type = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(51, 0, 0, name)
                                    type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java)
                                } as Method).invoke(null, dg, dg, modulus, modulus,
                                    dg, dg, modulus, modulus,
                                    dg, modulus, dg) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            values[dg.index] = cs!![b]
                            values[dg.index + 1] = cs[dg.col * modulus + dg.offsetB]
                        } else if (dg.row == dg.col) {
                            tickB = (tickA + 5) % 128
                            // Adding modulus - 1 instead of subtracting 1 keeps the offset
                            // non-negative; with modulus 5, offset 0 becomes 4.
                            dg.offsetA = (dg.offsetA + modulus - 1) % modulus
                            dg.offsetB = (dg.offsetB + modulus - 1) % modulus
                            values[dg.index] = cs!![dg.row * modulus + dg.offsetA]
                            values[dg.index + 1] = cs[dg.col * modulus + dg.offsetB]
                        } else {
                            // Different rows swap offsets: the first character uses its row with
                            // offsetB, and the second uses col with offsetA.
                            values[dg.index] = cs!![dg.row * modulus + dg.offsetB]
                            values[dg.index + 1] = cs[dg.col * modulus + dg.offsetA]
                        }
                    }
                    dg.index += 2
                }
            }
            // The XOR runs after all pair handling, so single and paired characters alike get it
            // before the String is made.
            for (i in values.indices) values[i] = (values[i].toInt() xor 13722).toChar()
            os[0] = String(values)
        }

        // Builds a string from the byte table, starting at 118 - i, and stores it in os[0]
        private fun decodeString(i: Int, s: Short, b: Byte, os: Array<Any?>) {
            val source: ByteArray? = encodedData
            var next = 118 - i
            val start = 4 - b * 4
            // With s 0, size is 1 and last is 0, so the loop stores one byte, 118 - i, and returns
            // without reading the table.
            val size = 1 - s * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var outIndex = 0
            var sourceIndex = start
            // A null table resets the starting position: next becomes start minus last.
            if (source == null) {
                sourceIndex++
                next = start + -last
            }
            while (true) {
                bytes[outIndex] = next.toByte()
                if (outIndex == last) {
                    // This String constructor takes a high byte, so with 0 each byte becomes a
                    // char from 0 to 255.
                    os[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each further byte is subtracted from the running value before it is stored.
                val delta = source!![sourceIndex]
                outIndex++
                sourceIndex++
                next += -delta
            }
        }
    }
}
