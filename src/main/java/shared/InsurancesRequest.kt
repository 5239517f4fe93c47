package shared

/** The params of the request that the view models send with [InsurancesRequest]. */
data class InsurancesRequest(val value: Any?)
