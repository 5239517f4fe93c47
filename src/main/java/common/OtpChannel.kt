package common

/** The otp channel values that the code names. */
enum class OtpChannel {
    SMS,
    EMAIL
}
