package shared

/** The params of the request that the view models send with [OverdraftIncreaseLimitAnafParams]. */
data class OverdraftIncreaseLimitAnafParams(val id: String)
