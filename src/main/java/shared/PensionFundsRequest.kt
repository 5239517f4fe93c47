package shared

/** The params of the request that the view models send with [PensionFundsRequest]. */
data class PensionFundsRequest(val queryFilterIds: Any?)
