package common

/** The analytics events that the OTP and statistics screens track. */
enum class AnalyticsEvent {
    CONFIRM_VALIDATE_ACCESS_BLOCKED_CARD,
    CONFIRM_VALIDATE_ACCESS_LIMITS,
    ACCESS_TRANSACTION_DETAILS_PFM,
}
