package shared

/** The params of the request that the view models send with [RejectTransactionParams]. */
data class RejectTransactionParams(val transactionId: String, val value: Any?)
