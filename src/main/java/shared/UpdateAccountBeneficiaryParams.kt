package shared

/** The params of the request that the view models send with [UpdateAccountBeneficiaryParams]. */
data class UpdateAccountBeneficiaryParams(val updatedBeneficiary: Any?)
