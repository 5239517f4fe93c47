package common

/** The parameters of validate iban. */
data class ValidateIbanParams(
    val value0: Any?,
    val text: String,
    val value2: Any?,
)
