package domain

/** The statements request that the view models hand to the use case. */
data class StatementsRequest(
    val accountId: String,
    val value: Any?,
    val accountCurrency: String?,
    val requestYear: Any?,
)
