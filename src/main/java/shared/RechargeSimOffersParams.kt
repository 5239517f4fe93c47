package shared

/** The params of the request that the view models send with [RechargeSimOffersParams]: the phone number to recharge. */
data class RechargeSimOffersParams(val phoneNumber: String)
