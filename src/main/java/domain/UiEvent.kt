package domain

/** The text of an input of a form, whether it shows an error and, for an IBAN, why it was refused. */
data class UiEvent(
    val text: String = "",
    val isError: Boolean = false,
    val ibanValidationError: ValidationError? = null,
    /** Why the text was refused, for the forms that name it an [InputError]. */
    val inputError: InputError? = null,
) {
    /** The form of the constructor that names the error flag [hasError] (the transfer-to-IBAN reducers). */
    constructor(hasError: Boolean, text: String = "", inputError: InputError? = null) : this(text, hasError, null, inputError)

    /** Whether the text shows an error, under the name those reducers read. */
    val hasError: Boolean
        get() = isError
}
