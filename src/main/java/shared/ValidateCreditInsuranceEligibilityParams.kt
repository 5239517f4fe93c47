package shared

/** The params of the request that the view models send with [ValidateCreditInsuranceEligibilityParams]. */
data class ValidateCreditInsuranceEligibilityParams(val cardInstanceUuid: String)
