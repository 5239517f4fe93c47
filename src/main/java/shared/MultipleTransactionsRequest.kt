package shared

/** The params of the request that the view models send with [MultipleTransactionsRequest]. */
data class MultipleTransactionsRequest(val value: Any?)
