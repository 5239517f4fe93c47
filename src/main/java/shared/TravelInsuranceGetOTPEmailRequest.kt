package shared

/** The params of the request that the view models send with [TravelInsuranceGetOTPEmailRequest]. */
data class TravelInsuranceGetOTPEmailRequest(val reference: String, val emailState: Any?, val value: String)
