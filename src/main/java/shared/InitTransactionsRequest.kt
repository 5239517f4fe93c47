package shared

/** The params of the request that the view models send with [InitTransactionsRequest]. */
data class InitTransactionsRequest(val value: Any?)
