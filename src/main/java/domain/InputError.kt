package domain

/** Why the text of an input field was refused; the screens show the matching message under the field. */
enum class InputError {
    INVALID_IBAN,
    INVALID_IBAN_KIDDO,
    INVALID_NAME,
    INVALID_NAME_DESIGNATED_HOLDER,
    INVALID_PHONE_NUMBER,
    INVALID_PHONE_NUMBER_DESIGNATED_HOLDER,
    INVALID_EMAIL,
    INVALID_SWIFT,
    INVALID_BIC_COUNTRY,
    DIFFERENT_IBAN_BT_CURRENCY,
    CHANGE_DESTINATION_IBAN,
    TREASURY_IBAN,
    MISMATCH_SANB_AND_INPUTTED_TEXT,
}
