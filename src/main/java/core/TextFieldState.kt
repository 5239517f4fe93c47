package core

/** A text field of a form: its text, whether it shows an error and which one. */
data class TextFieldState(
    val text: String,
    val isError: Boolean,
    val error: ValidationError? = null,
)
