package domain

/** The validation status values that the app tells apart. */
enum class ValidationStatus {
    REJECTED,
}
