package shared

/** The params of the request that the view models send with [SendDeliveryAddressParams]. */
data class SendDeliveryAddressParams(val deliveryAddressRequest: Any?)
