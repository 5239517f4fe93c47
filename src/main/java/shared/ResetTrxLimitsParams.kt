package shared

/** The params of the request that the view models send with [ResetTrxLimitsParams]. */
data class ResetTrxLimitsParams(val productId: String)
