package shared

/** The params of the request that the view models send with [ValidateCnpEligibilityParams]. */
data class ValidateCnpEligibilityParams(val text: String, val navigationArgument: Any?)
