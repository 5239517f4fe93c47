package shared

/** The params of the request that the view models send with [PenaltyCommissionRequest]. */
data class PenaltyCommissionRequest(val accountId: String, val currency: String)
