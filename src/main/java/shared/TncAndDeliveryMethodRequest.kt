package shared

/** The params of the request that the view models send with [TncAndDeliveryMethodRequest]. */
data class TncAndDeliveryMethodRequest(val issueMethod: Any?, val deliveryMethodName: String, val deliveryCostId: String)
