package shared

/** The params of the request that the view models send with [LoadTransactionsParams]. */
data class LoadTransactionsParams(val documentName: String, val documentNames: Any?)
