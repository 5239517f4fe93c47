package shared

/** The params of the request that the view models send with [TransactionsParams]. */
data class TransactionsParams(val endDate: Any?, val uuid: String, val timeInMillis: Any?, val filter: Any?, val value: Int)
