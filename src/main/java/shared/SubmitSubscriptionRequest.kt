package shared

/** The params of the request that the view models send with [SubmitSubscriptionRequest]. */
data class SubmitSubscriptionRequest(val value: Any?)
