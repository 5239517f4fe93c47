package common

/** The errors that the form fields of the beneficiary and Click to Pay screens show. */
enum class FieldError {
    INVALID_EMAIL,
    INVALID_IBAN_LENGTH,
    INVALID_ALIAS,
    INVALID_CNP_OR_CUI,
}
