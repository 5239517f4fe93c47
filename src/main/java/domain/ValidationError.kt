package domain

/** Why an IBAN that the user typed was refused: not a valid IBAN, of a country not served, or a BT IBAN in another currency. */
enum class ValidationError {
    INVALID_IBAN,
    INVALID_IBAN_COUNTRY,
    INVALID_IBAN_BT_CURRENCY,
}
