package shared

/** The params of the request that the view models send with [PhoneNumberValidationParams]. */
data class PhoneNumberValidationParams(val phoneNumber: String, val localPrefix: Any?)
