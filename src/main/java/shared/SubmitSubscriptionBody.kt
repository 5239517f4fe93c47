package shared

/** The params of the request that the view models send with [SubmitSubscriptionBody]. */
data class SubmitSubscriptionBody(val amount: Any?, val fee: Any?, val name: String, val id: String, val currency: String)
