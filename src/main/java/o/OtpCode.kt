/*
 * Wraps a single otpCode string in an immutable holder.
 */
package o

class OtpCode(
    val otpCode: String
)
