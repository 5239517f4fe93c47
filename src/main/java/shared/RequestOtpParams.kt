package shared

/** The params of the request that the view models send with [RequestOtpParams]. */
data class RequestOtpParams(val destination: Any?, val otpScope: Any?, val channel: Any?, val designatedHolderUuid: String)
