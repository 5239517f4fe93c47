package shared

/** Params of the deletion of the saved beneficiary [accountUuid]. */
data class DeleteAccountBeneficiaryParams(val accountUuid: String)
