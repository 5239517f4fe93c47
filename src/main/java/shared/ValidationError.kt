package shared

/** Why an input did not pass its validation. */
enum class ValidationError {
    INVALID_NAME,
}
