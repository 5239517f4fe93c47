package common

/** The parameters of a request, as the screens build them: currency, accountNumber. */
data class GetAccountByNumberParams(
    val currency: String?,
    val accountNumber: String?,
)
