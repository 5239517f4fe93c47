package shared

/** The params of the request that the view models send with [SalaryPortingAuthorizationRequest]. */
data class SalaryPortingAuthorizationRequest(val value: Any?)
