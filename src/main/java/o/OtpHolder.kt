/*
 * Wraps a nullable one-time-password string and gives it value equality and a text form. equals
 * and hashCode look only at the wrapped string, so two holders with equal strings, or with both
 * null, compare equal and hash alike. toString builds its prefix and suffix by running character
 * arrays through a 16-round pair cipher in the companion. Each round's half-steps, and each move
 * of the cursor, are reached by reflection through Methods kept in CipherMethods.methodCache, so
 * only the first call for each key pays for the lookup.
 */
package o

import java.lang.reflect.Method

class OtpHolder(private val otp: String?) {
    fun otpValue(): String? {
        return otp
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtpHolder) {
            return false
        }
        val otherHolder = other as OtpHolder
        // Kotlin's != on String? is null-safe, so two holders that both wrap null count as equal
        // here, matching hashCode's 0 for null.
        return if (otp != otherHolder.otp) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return otp?.hashCode() ?: 0
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // decrypt returns its result through the one-element array; the second argument is the
        // number of decoded characters kept.
        decrypt(charArrayOf(), 15, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(otp)
        val suffix = arrayOfNulls<Any>(1)
        // Two input characters form one pair, and length 1 keeps only the first decoded character
        // as the suffix.
        decrypt(charArrayOf('\u8223', '\u76ba'), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        /**
         * The high pair of keys drives the updates to block[1] and the low pair drives block[0];
         * each mix key is XORed with KEY_MASK before use.
         */
        private var lowMixKey = '\u25c2'
        private var lowStepKey = '\u3afa'
        private var highMixKey = '\ufecc'
        private var highStepKey = '\ufc08'

        // Same bits as 0xbe1ed7534af03308 in a signed long.
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Decodes pairs of characters in 16 rounds; the result is cut to the given length.
        private fun decrypt(input: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CipherCursor()
            val result = CharArray(input.size)
            cursor.write = 0
            val block = CharArray(2)
            // Characters are taken two at a time, so the input length must be even, or reading
            // input[cursor.write + 1] goes out of bounds; the loop ends only once advance moves
            // cursor.write to input.size or beyond.
            while (cursor.write < input.size) {
                block[0] = input[cursor.write]
                block[1] = input[cursor.write + 1]
                // sum starts at 58224 and falls by 40503 each round, so across the 16 rounds it
                // drops by 648048 in total.
                var sum = 58224
                for (round in 0 until 16) {
                    // block[1] is updated first, and block[0] then reads the new block[1], so
                    // swapping these two steps changes every output.
                    block[1] = mixStep(
                        block[1].code,
                        (block[0].code + sum) xor
                            ((block[0].code shl 4) + (highMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code),
                        block[0].code ushr 5,
                        highStepKey.code
                    )
                    block[0] = mixStep(
                        block[0].code,
                        (block[1].code + sum) xor
                            ((block[1].code shl 4) + (lowMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code),
                        block[1].code ushr 5,
                        lowStepKey.code
                    )
                    sum -= 40503
                }
                result[cursor.write] = block[0]
                result[cursor.write + 1] = block[1]
                advance(cursor)
            }
            // Only the first length decoded characters go into the result string.
            out[0] = String(result, 0, length)
        }

        // Looks up the cached step method and applies it to one half of the block.
        private fun mixStep(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // On a cache miss the class is loaded, its static four-int method is resolved, and
                // it is stored under the same key for later calls.
                var method = CipherMethods.methodCache[1430812162]
                if (method == null) {
                    method = (CipherMethods.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    CipherMethods.methodCache[1430812162] = method
                }
                // A null receiver means a static call, and the boxed result is cast back to Char.
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors from the target in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next pair of characters through the cached method.
        private fun advance(cursor: CipherCursor) {
            try {
                var method = CipherMethods.methodCache[-1313859182]
                if (method == null) {
                    val owner = CipherMethods.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // With seed 0, offset -1 and half 0, decodeName yields a one-character string
                    // from the start value 72 without reading encodedBytes.
                    decodeName(zero, minusOne.toShort(), (minusOne + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    CipherMethods.methodCache[-1313859182] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a name from running sums over encodedBytes; each byte becomes one character.
        private fun decodeName(seed: Byte, offset: Short, half: Byte, out: Array<Any?>) {
            // For example, half 0 gives length 1 and last 0, so the loop stores the first value
            // and returns before reading any byte.
            val length = half * 2 + 1
            val data = encodedBytes
            var index = offset + 4
            var value = seed * 2 + 72
            val result = ByteArray(length)
            val last = length - 1
            var pos = 0
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    // Masking with 0xff maps negative bytes to characters 128 to 255 instead of
                    // sign-extended values.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Index is raised before the read, so the first byte used is data[offset + 5], and
                // each later character is the running sum truncated to a byte.
                index++
                val next = data[index]
                pos++
                value += next
            }
        }
    }
}
