package shared

/** The params of the request that the view models send with [TransactionsParams]. */
data class TransactionsParams(val endTime: Long, val accountsUuid: String, val startTime: Long, val transactionType: String, val limit: Int?)
