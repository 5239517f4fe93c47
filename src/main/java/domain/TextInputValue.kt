package domain

/** The text that the user typed into an input, and whether the input shows it as wrong. */
data class TextInputValue(
    val text: String,
    val isError: Boolean = false,
)
