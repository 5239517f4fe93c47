package common

/** The validation error values that the code names. */
enum class ValidationError {
    INVALID_BIC_LENGTH
}
