package shared

/** The params of the request that the view models send with [ValidateCnpParams]. */
data class ValidateCnpParams(val husbandName: String, val cnp: String)
