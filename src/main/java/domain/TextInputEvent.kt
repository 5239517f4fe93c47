package domain

/** The text of an input field with whether it is in error and, when it is, why. */
data class TextInputEvent(
    val text: String?,
    val error: Boolean = false,
    val errorCode: IbanValidationError? = null,
)
