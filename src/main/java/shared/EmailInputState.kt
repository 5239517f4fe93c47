package shared

/** The e-mail address that a form field holds, whether it is wrong and why. */
data class EmailInputState(
    val email: String,
    val isError: Boolean = false,
    val error: Enum<*>? = null,
) {
    /** The address as the field shows it. */
    val text: String
        get() = email
}
