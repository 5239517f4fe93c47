package shared

/** The params of the request that the view models send with [OverdraftIncreaseLimitContractParams]. */
data class OverdraftIncreaseLimitContractParams(val id: String)
