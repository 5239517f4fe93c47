package common

/** A value typed into a transfer form. */
sealed interface InputValue {
    /** Free text, such as the details of a transfer. */
    data class Text(val text: String) : InputValue
}
