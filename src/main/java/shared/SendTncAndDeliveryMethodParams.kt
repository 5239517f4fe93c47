package shared

/** The params of the request that the view models send with [SendTncAndDeliveryMethodParams]. */
data class SendTncAndDeliveryMethodParams(val request: Any?)
