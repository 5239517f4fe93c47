package domain

/** The text of an input of a form, whether it shows an error and, for an IBAN, why it was refused. */
data class UiEvent(
    val text: String = "",
    val isError: Boolean = false,
    val ibanValidationError: ValidationError? = null,
)
