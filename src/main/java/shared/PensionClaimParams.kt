package shared

/** The params of the request that the view models send with [PensionClaimParams]. */
data class PensionClaimParams(val applicationNumber: String)
