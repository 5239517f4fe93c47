package common

/** The parameters of validate iban foreign currency. */
data class ValidateIbanForeignCurrencyParams(
    val accountId: String,
    val iban: String,
    val value2: Any?,
)
