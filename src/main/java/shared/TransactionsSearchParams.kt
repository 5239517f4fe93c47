package shared

/** The params of the request that the view models send with [TransactionsSearchParams]. */
data class TransactionsSearchParams(val endDate: Any?, val id: String, val startDate: Any?, val type: Any?, val externalReference: String)
