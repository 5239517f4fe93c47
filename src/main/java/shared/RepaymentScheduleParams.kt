package shared

/** The params of the request that the view models send with [RepaymentScheduleParams]. */
data class RepaymentScheduleParams(val value: Any?)
