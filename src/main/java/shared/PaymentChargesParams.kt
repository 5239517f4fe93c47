package shared

/** The params of the request that the view models send with [PaymentChargesParams]. */
data class PaymentChargesParams(val value: Any?)
