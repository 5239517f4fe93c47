/*
 * Holds the state of an OTP screen step: the transaction, whether to show an error dialog or
 * navigate back, validity, an optional error message and time, and whether the OTP request failed.
 * The generated equality and copy come from the data class, but toString is overridden. It
 * interleaves the property values with strings produced by the companion's text helper. That
 * helper calls decodeString, which transforms each character through reflectively found, cached
 * methods and returns the decoded result interned.
 */
package o

import o.DecodeState as MRTDData
import java.lang.reflect.Method

/**
 * Only otpTransactionDto, displayErrorDialog and isValid lack defaults, so callers must always
 * supply these three.
 */
data class SydeVioWithCountryCodeScreenStepBuilder(
    val otpTransactionDto: OtpTransactionDto?,
    val displayErrorDialog: Boolean,
    val navigateBack: Boolean = false,
    val isValid: Boolean,
    val errorMessage: String? = null,
    val timeInMilliseconds: Long? = null,
    val isRequestOtpError: Boolean = false
) {
    /**
     * Appends eight decoded strings alternating with the seven properties in declaration order,
     * decoding each string again on every call.
     */
    override fun toString(): String =
        StringBuilder(text(charArrayOf(), 0)).append(otpTransactionDto)
            .append(text(charArrayOf(), 0)).append(displayErrorDialog)
            .append(text(charArrayOf(), 0)).append(navigateBack)
            .append(text(charArrayOf(), 0)).append(isValid)
            .append(text(charArrayOf(), 0)).append(errorMessage)
            .append(text(charArrayOf(), 0)).append(timeInMilliseconds)
            .append(text(charArrayOf(), 0)).append(isRequestOtpError)
            .append(text(charArrayOf(), 0)).toString()

    private companion object {
        // Used twice: XORed with a second constant to form the first argument of decodeChars, and
        // passed unchanged as the third argument of every per-character call.
        private const val DECODE_KEY = -1573705856733803362L

        // Decodes a scrambled string into out[0]; each character is transformed by a method looked up reflectively.
        @JvmStatic
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val data = MRTDData()
            val decoded = MRTDData.decodeChars(DECODE_KEY xor -0x3D9CC8E7288DA91CL, chars, offset)
            // The first four decoded characters form a prefix that the loop skips. Each later
            // character is mixed with prefix[position % 4], for example position 5 with
            // decoded[1].
            data.position = 4
            while (data.position < decoded.size) {
                data.index = data.position - 4
                val target = data.position
                val mixed = (decoded[data.position].code xor decoded[data.position % 4].code).toLong()
                val indexValue = data.index.toLong()
                try {
                    // Reflection runs only when the cache lacks this key. Later characters reuse
                    // the stored Method.
                    var method = MethodCache.methods[-1783642377]
                    if (method == null) {
                        method = (MethodCache.findClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods[-1783642377] = method
                    }
                    decoded[target] = (method as Method).invoke(null, mixed, indexValue, DECODE_KEY) as Char
                } catch (th: Throwable) {
                    // Reflective invoke wraps thrown exceptions, so the cause is rethrown to
                    // surface the original failure.
                    throw th.cause ?: th
                }
                try {
                    var method = MethodCache.methods[-551961777]
                    if (method == null) {
                        method = (MethodCache.findClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, data, data)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Drops the four-character prefix. Exactly four characters yield an empty string, and
            // fewer make the constructor throw.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        private fun text(chars: CharArray, offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(chars, offset, out)
            return (out[0] as String).intern()
        }
    }
}
