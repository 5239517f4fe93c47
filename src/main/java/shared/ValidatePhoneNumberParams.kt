package shared

/** The params of the request that the view models send with [ValidatePhoneNumberParams]. */
data class ValidatePhoneNumberParams(val phoneNumber: String, val phoneHash: String)
