package shared

/** The params of the request that the view models send with [SendEmailIbanParams]. */
data class SendEmailIbanParams(val value: Any?)
