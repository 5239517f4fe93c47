package shared

/** Request of the closing of the saving account [iban] into [closingIban]. */
data class DeleteSavingAccountRequest(
    val iban: String,
    val closingIban: String,
    val productType: String,
    val authorizationCode: String,
)
