package shared

/** How a one-time password is sent. */
enum class OtpChannel {
    SMS,
}
