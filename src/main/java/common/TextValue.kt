/*
 * Wraps a string and gives it back through value(), compares and hashes by that text, and in
 * toString puts two decoded pieces around it. toString passes each encoded char array to
 * decryptChars. decryptChars runs 16 paired rounds over each two-character block, and each
 * half-step is a static method looked up by reflection and cached in ReflectionCache. The
 * companion's counters and flags are static, so every instance and every call reads and rewrites
 * the same values, each kept in 0..127 by the % 128 steps.
 */
package common

import java.lang.reflect.Method

/**
 * Two instances are equal, and hash alike, exactly when their text is equal by content.
 */
class TextValue(private val text: String) {
    companion object {
        private val encodedData = byteArrayOf()
        private val seed = 105
        /**
         * decryptChars rewrites these two counters on every block and round, but their values
         * never feed into the decoded output.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Every public method moves one or both flags by a fixed step modulo 128 and then tests
         * the parity of the sum.
         */
        private var flagA = 0
        private var flagB = 1
        /**
         * keyC and keyD drive the update of the second character of each pair, and keyA and keyB
         * drive the update of the first.
         */
        private var keyA: Char = '\ub758'
        private var keyB: Char = '\u2d14'
        private var keyC: Char = '\uaabb'
        private var keyD: Char = '\u4b9a'

        // Decifra os pares de caracteres em 16 rodadas; cada rodada chama um método resolvido por reflexão.
        private fun decryptChars(input: CharArray, length: Int, output: Array<Any?>) {
            // The loop has no increment of its own, and cursor.position is moved only through the
            // reflective call further down, which receives the cursor.
            val cursor = Cursor()
            val result = CharArray(input.size)
            cursor.position = 0
            val pair = CharArray(2)
            counterA = (counterB + 9) % 128
            // Input is read two characters at a time, so it must have an even length or the read
            // of position + 1 fails.
            while (cursor.position < input.size) {
                counterA = (counterB + 61) % 128
                pair[0] = input[cursor.position]
                pair[1] = input[cursor.position + 1]
                // The round value starts at 58224 and drops by 40503 each round, so after the 16
                // rounds it is 58224 - 16 * 40503 = -589824 in Int arithmetic.
                var curSeed = 58224
                counterB = (counterA + 69) % 128
                var i = 0
                while (i < 16) {
                    counterB = (counterA + 121) % 128
                    val right = pair[1]
                    // The mix adds the round value to the first character and XORs that with the
                    // first character shifted left by 4 plus the low 16 bits of keyC XORed with
                    // the constant.
                    val mixed = (pair[0].code + curSeed) xor
                        ((pair[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val roundKey = keyD
                    // The second character is replaced by the reflected method's result, which
                    // takes the old character, the mix, the shift and keyD.
                    pair[1] = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, roundKey.code)
                        // The first lookup resolves the method and stores it under this key, and
                        // later rounds reuse the cached Method.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap the callee's exception, so the cause is rethrown
                        // when there is one; otherwise the original throwable is rethrown.
                        throw e.cause ?: e
                    }

                    // This half uses the second character that was just updated, so the two halves
                    // must run in this order.
                    val left = pair[0]
                    val mixedRight = (pair[1].code + curSeed) xor
                        ((pair[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val roundKeyRight = keyB
                    pair[0] = try {
                        val args = arrayOf<Any?>(left.code, mixedRight, shiftedRight, roundKeyRight.code)
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    curSeed -= 40503
                    i += 1
                }

                // The decoded pair goes back at the same index it was read from.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                // Chama o método resolvido passando o cursor.
                try {
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val key: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        // With all three arguments zero, decodeBytes builds a one-character
                        // string, which is then used as the method name.
                        decodeBytes(key.toInt(), key, key.toShort(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length characters are kept; the suffix call passes two characters
            // with length 1, so only the first decoded character survives.
            output[0] = String(result, 0, length)
        }

        /**
         * Builds a string of 1 - count * 3 bytes; the first byte is start * 4 + 72, and each later
         * byte is the previous value minus the next byte of encodedData.
         */
        private fun decodeBytes(offset: Int, count: Byte, start: Short, output: Array<Any?>) {
            val data = encodedData
            val size = 1 - count * 3
            var index = 4 - offset * 2
            var value = start * 4 + 72
            val bytes = ByteArray(size)
            val last = size - 1
            if (data == null) {
                index++
                value = last + -value
            }
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                // When the last position is written the string is emitted, so with a size of 1 the
                // loop returns before reading encodedData at all.
                if (pos == last) {
                    // recriar a String equivalente aos bytes
                    output[0] = String(CharArray(bytes.size) { i -> (bytes[i].toInt() and 0xFF).toChar() })
                    return
                }
                val raw = data[index]
                index++
                value += -raw
                pos = next
            }
        }
    }

    /**
     * The result is the decoded prefix, then the wrapped text, then the first decoded suffix
     * character; both decoded pieces are interned.
     */
    override fun toString(): String {
        val s = text
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decryptChars(prefixChars, 40, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(s)
        val suffixChars = charArrayOf('\ude2e', '\u70f8')
        val suffixOut = arrayOfNulls<Any>(1)
        decryptChars(suffixChars, 1, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val next = flagA + 125
        flagB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * The value returned is text.hashCode(), which keeps it consistent with equals comparing text.
     */
    override fun hashCode(): Int {
        val first = flagB + 125
        flagA = first % 128
        val hasher = text.hashCode()
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = flagB + 87
        flagA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return hasher
    }

    /**
     * The wrapped text is returned as it is.
     */
    fun value(): String {
        val next = flagB + 55
        flagA = next % 128
        val s = text
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return s
    }

    /**
     * An identical reference gives true, and any object that is not a TextValue gives false,
     * including null.
     */
    override fun equals(other: Any?): Boolean {
        val first = flagA + 47
        flagB = first % 128
        if (this === other) {
            val second = flagB + 43
            flagA = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is TextValue) {
            flagB = (flagA + 123) % 128
            return false
        }
        return text == other.text
    }
}
