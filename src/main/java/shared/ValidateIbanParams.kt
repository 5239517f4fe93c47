package shared

/** The params of the request that the view models send with [ValidateIbanParams]. */
data class ValidateIbanParams(val currencyCode: String, val text: String, val value: Any?)
