package shared

/** Params of the closing of a saving account with its money moved to [targetAccountNumber]. */
data class DeleteSavingAccountParams(
    val accountNumber: String,
    val accountClass: String,
    val targetAccountNumber: String,
    val authorizationCode: String,
)
