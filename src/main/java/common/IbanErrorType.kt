package common

/** The iban error type values that the code names. */
enum class IbanErrorType {
    INVALID_IBAN,
    INVALID_IBAN_LENGTH,
    INVALID_CNP_OR_CUI,
    USED_IBAN,
    NOT_BT_IBAN
}
