package shared

/** Why an input of the beneficiary bank data is not valid. */
enum class InputError {
    INVALID_SWIFT,
    INVALID_BIC_COUNTRY,
}
