package domain

/** The iban validation error values that the app tells apart. */
enum class IbanValidationError {
    INVALID_IBAN,
    INVALID_IBAN_COUNTRY,
    INVALID_IBAN_KIDDO,
    INVALID_IBAN_TREASURY,
}
