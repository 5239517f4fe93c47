package shared

/** Params of the load of the transactions of [accountNumber] between two dates. */
data class GetTransactionsParams(val accountNumber: String, val startDate: String, val endDate: String)
