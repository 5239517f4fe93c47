package shared

/** The params of the request that the view models send with [SaveAccountBeneficiaryParams]. */
data class SaveAccountBeneficiaryParams(val value: Any?)
