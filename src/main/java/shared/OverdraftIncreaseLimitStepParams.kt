package shared

/** The params of the request that the view models send with [OverdraftIncreaseLimitStepParams]. */
data class OverdraftIncreaseLimitStepParams(val id: String)
