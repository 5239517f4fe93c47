package domain

/** The transaction details params that the view models hand to the use case. */
data class TransactionDetailsParams(
    val id: String,
)
