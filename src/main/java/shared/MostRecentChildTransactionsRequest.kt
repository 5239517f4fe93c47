package shared

/** The params of the request that the view models send with [MostRecentChildTransactionsRequest]. */
data class MostRecentChildTransactionsRequest(val cardInstanceUuid: String, val diaValue: Any?)
