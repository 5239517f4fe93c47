package shared

/** The params of the request that the view models send with [StatementRequest]. */
data class StatementRequest(val accountNumber: String, val code: String, val yesterdayDate: Any?, val value: Any?)
