package shared

/** The params of the request that the view models send with [RequestOtpEmailParams]. */
data class RequestOtpEmailParams(val email: String, val identifierField: Any?, val value: String)
