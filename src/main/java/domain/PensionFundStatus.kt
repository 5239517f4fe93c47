package domain

/** The pension fund status values that the app tells apart. */
enum class PensionFundStatus {
    CANCELLED,
    INACTIVE,
    NULL,
    PENDING,
}
