package shared

/** The phone number input: its [value], whether it shows an error, and which error or message. */
data class PhoneNumberField(
    val value: String = "",
    val isError: Boolean = false,
    val errorType: PhoneNumberError? = null,
    val errorMessage: String? = null,
)
