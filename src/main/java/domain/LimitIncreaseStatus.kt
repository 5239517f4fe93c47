package domain

/** The processing status of a credit card limit increase request. */
enum class LimitIncreaseStatus {
    NOT_REQUESTED,
    PROCESSING,
    PROCESSED,
    ERROR,
}
