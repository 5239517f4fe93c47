package shared

/** The params of the request that the view models send with [SetShouldShowTrxLimitsParams]. */
data class SetShouldShowTrxLimitsParams(val productId: String)
