package common

/** The parameters of save account beneficiary. */
data class SaveAccountBeneficiaryParams(
    val value: Any?,
)
