package shared

/** The params of the request that the view models send with [SendEmailRequest]. */
data class SendEmailRequest(val accountUuid: String, val email: String, val asString: Any?)
