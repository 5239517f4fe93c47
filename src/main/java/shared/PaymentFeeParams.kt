package shared

/** The params of the request that the view models send with [PaymentFeeParams]. */
data class PaymentFeeParams(val accountId: String, val value: Any?)
