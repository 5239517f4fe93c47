package shared

/** The params of the request that the view models send with [RechargeSimOffersParams]. */
data class RechargeSimOffersParams(val value: Any?)
