package common

/** The request of transactions. */
data class TransactionsRequest(
    val data: Any?,
    val startDate: String,
    val endDate: String,
)
