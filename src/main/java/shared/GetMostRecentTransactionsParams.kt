package shared

/** Params of the load of the most recent transactions of the card [cardInstanceUuid]. */
data class GetMostRecentTransactionsParams(val cardInstanceUuid: String)
