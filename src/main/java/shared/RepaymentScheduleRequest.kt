package shared

/** The params of the request that the view models send with [RepaymentScheduleRequest]. */
data class RepaymentScheduleRequest(val accountNumber: String, val value: Any?)
