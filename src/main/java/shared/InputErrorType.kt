package shared

/** Why an input is not valid. */
enum class InputErrorType {
    EMPTY_FIELD_ERROR,
}
