/*
 * Holds an OTP transaction id and an OTP. equals compares both fields, hashCode combines their
 * hashes, and toString joins them between three literal pieces that decode builds at run time. The
 * companion's counters are shared by all instances, and these methods rewrite them modulo 128.
 * Their parity chooses branches in hashCode and equals. decode looks up two helper methods by
 * reflection, caches them in ReflectionCache.methods and moves a DecoderState through the input
 * characters.
 */
package app

import java.lang.reflect.Method

class OtpValidationRequest(
    private val otpTransactionUUID: String,
    private val otp: String
) {

    companion object {
        /**
         * Each update is a non-negative sum taken modulo 128, so these counters stay within 0 to
         * 127. They carry over between calls, so one call's branch choice depends on earlier
         * calls.
         */
        private var decodeRead: Int = 0
        private var decodeWrite: Int = 1
        private var flagRead: Int = 0
        private var flagWrite: Int = 1
        /**
         * It is XORed with a fixed constant for every character, so each character of a call gets
         * the same mask.
         */
        private var decodeKey: Long = -5578383829062708871L

        // Decodes an encoded string literal and stores the result in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The key reaches the reflected helpers only through this state object.
            val state = DecoderState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val step = decodeRead + 57
                decodeWrite = step % 128
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // The helper is resolved once and cached under a fixed integer key, and later
                    // iterations and calls reuse the cached Method.
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the helper throws, so the cause is rethrown to
                    // expose the helper's own exception.
                    throw e.cause ?: e
                }
                values[index] = value xor (decodeKey xor -0x11e10fedc38ae632L)
                try {
                    // Nothing else in the loop changes state.index, so this call must advance it
                    // for the loop to end.
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each long into a Char, keeping its low 16 bits. The same
            // reflected call advances the index.
            val decoded = CharArray(values.size)
            state.index = 0
            val step = decodeWrite + 107
            decodeRead = step % 128
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeRead + 5
                decodeWrite = next % 128
            }
            out[0] = String(decoded)
        }
    }

    override fun toString(): String {
        val otpTransactionUUID = this.otpTransactionUUID
        val otp = this.otp
        val leading = arrayOfNulls<Any>(1)
        // Each literal is decoded into a one-element array and interned before it is appended.
        decode(charArrayOf(), 14983, leading)
        val builder = StringBuilder((leading[0] as String).intern()).append(otpTransactionUUID)
        val middle = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 29819, middle)
        val builder2 = builder.append((middle[0] as String).intern()).append(otp)
        val trailing = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u089e'), 4909, trailing)
        val result = builder2.append((trailing[0] as String).intern()).toString()
        val step = flagWrite + 33
        flagRead = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = flagRead + 73
        flagWrite = step % 128
        // With flagRead at 0, step is 73, which is odd, so the result is
        // otpTransactionUUID.hashCode() * 31 + otp.hashCode(). An even step takes the other
        // formula.
        val result = if (step % 2 == 0) {
            (otpTransactionUUID.hashCode() - 36) ushr otp.hashCode()
        } else {
            otpTransactionUUID.hashCode() * 31 + otp.hashCode()
        }
        val step2 = flagRead + 33
        flagWrite = step2 % 128
        if (step2 % 2 == 0)
            throw ArithmeticException("/ by zero")
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val step = flagRead + 97
        flagWrite = step % 128
        // Identical references skip all checks and stay true. Otherwise the id is compared before
        // the OTP, and a mismatch in either gives false.
        if (this !== other) {
            if (other !is OtpValidationRequest) {
                result = false
            } else if (otpTransactionUUID != other.otpTransactionUUID) {
                val step2 = flagRead + 9
                flagWrite = step2 % 128
                result = false
            } else if (otp != other.otp) {
                val step3 = flagWrite + 47
                flagRead = step3 % 128
                val step4 = flagWrite + 75
                flagRead = step4 % 128
                if (step4 % 2 != 0)
                    throw NullPointerException()
                result = false
            }
        }
        return result
    }
}
