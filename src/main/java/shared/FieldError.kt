package shared

/** Why a field of a beneficiary's additional information is wrong. */
enum class FieldError {
    INVALID_ALIAS,
}
