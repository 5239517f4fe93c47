package shared

/** The outcome of a validation. */
enum class ValidationStatus {
    SUCCESS_VALIDATION,
    FAILED_VALIDATION,
}
