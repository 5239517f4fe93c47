package common

/** The parameters of name match. */
data class NameMatchParams(
    val bankHolderName: String,
    val enteredName: String,
)
