package domain

/**
 * The identity form: the two values found for the person's CNP with whether each was validated, the residence
 * and the hash of the identity document's image.
 */
data class IdentityFormState(
    val firstValue: FieldValue<String>,
    val firstValid: FieldValidation<Boolean>,
    val secondValue: FieldValue<String>,
    val secondValid: FieldValidation<Boolean>,
    val residence: String,
    val imageHash: String,
)
