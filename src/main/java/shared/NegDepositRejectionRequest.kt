package shared

/** The params of the request that the view models send with [NegDepositRejectionRequest]. */
data class NegDepositRejectionRequest(val value: String, val refusalCode: String, val value3: String, val refusalText: String)
