package domain

/** The transaction uuid request that the view models hand to the use case. */
data class TransactionUuidRequest(
    val transactionUuid: String,
)
