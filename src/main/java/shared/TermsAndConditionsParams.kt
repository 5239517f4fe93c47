package shared

/** The params of the request that the view models send with [TermsAndConditionsParams]. */
data class TermsAndConditionsParams(val flowType: Any?)
