package common

/** The request of the transactions of [data] between [startDate] and [endDate] (epoch millis). */
data class TransactionsRequest(
    val data: Any?,
    val startDate: Long,
    val endDate: Long,
)
