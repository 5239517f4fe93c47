package shared

/** The params of the request that the view models send with [ValidateCnpOwnerParams]. */
data class ValidateCnpOwnerParams(val cnp: String)
