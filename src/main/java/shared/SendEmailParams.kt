package shared

/** The params of the request that the view models send with [SendEmailParams]. */
data class SendEmailParams(val value: Any?)
