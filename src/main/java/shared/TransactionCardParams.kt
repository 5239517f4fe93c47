package shared

/** The params of the request that the view models send with [TransactionCardParams]. */
data class TransactionCardParams(val value: Any?)
