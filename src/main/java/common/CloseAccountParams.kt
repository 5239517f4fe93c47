package common

/** The parameters of a request, as the screens build them: iban, accountId, accountMainBalance, accountMainBalanceCurrency, arg4, arg5. */
data class CloseAccountParams(
    val iban: String?,
    val accountId: String?,
    val accountMainBalance: String?,
    val accountMainBalanceCurrency: String?,
    val arg4: Boolean?,
    val arg5: Boolean?,
)
