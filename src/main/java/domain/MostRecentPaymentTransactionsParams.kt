package domain

/** The most recent payment transactions params that the view models hand to the use case. */
data class MostRecentPaymentTransactionsParams(
    val cardUuid: String,
)
