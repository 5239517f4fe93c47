package shared

/** The params of the request that the view models send with [PhoneEligibilityParams]. */
data class PhoneEligibilityParams(val name: String, val holderId: String, val phoneNumber: String)
