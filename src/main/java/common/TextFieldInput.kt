package common

/** The text of an input field of a screen state (the receipt e-mail of the op payment confirmation). */
data class TextFieldInput(val text: String = "")
