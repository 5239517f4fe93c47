package shared

/** The params of the request that the view models send with [PenaltyCommissionParams]. */
data class PenaltyCommissionParams(val accountNumber: String, val currency: String)
