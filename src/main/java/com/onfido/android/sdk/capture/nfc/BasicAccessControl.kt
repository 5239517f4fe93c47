package com.onfido.android.sdk.capture.nfc

/**
 * Basic Access Control
 *
 * @property documentNumber the document number
 * @property dateOfBirth the holder's date of birth
 * @property dateOfExpiry the document's date of expiry
 */
class BasicAccessControl(
    val documentNumber: String,
    val dateOfBirth: String,
    val dateOfExpiry: String
)
