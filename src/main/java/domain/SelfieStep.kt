package domain

/** The selfie step values that the app tells apart. */
enum class SelfieStep {
    LIMIT_RESET,
}
