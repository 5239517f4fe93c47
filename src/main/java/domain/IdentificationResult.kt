package domain

/** The identification result values that the app tells apart. */
enum class IdentificationResult {
    USER_NOT_IDENTIFIED,
}
