package shared

/** The params of the request that the view models send with [SalaryPortingAuthorizationBody]. */
data class SalaryPortingAuthorizationBody(val amount: Any?, val value: Any?, val toBtCard: Any?, val selectedDayOfMonth: Any?, val selectedDayOfWeek: Any?, val recurrence: Any?, val fromNonBtCard: Any?, val transferDetail: Any?)
