package shared

/** The params of the request that the view models send with [ValidateOtpParams]. */
data class ValidateOtpParams(val code: String, val token: String)
