package shared

/** The params of the request that the view models send with [PensionFundsDetailsParams]. */
data class PensionFundsDetailsParams(val id: String)
