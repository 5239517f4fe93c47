package shared

/** The params of the request that the view models send with [PensionContributionsParams]. */
data class PensionContributionsParams(val applicationNumber: String)
