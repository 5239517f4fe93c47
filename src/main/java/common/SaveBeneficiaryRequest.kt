package common

/** The request of save beneficiary. */
data class SaveBeneficiaryRequest(
    val accountId: String,
    val paymentDetails: String,
    val beneficiaryName: String,
    val iban: String,
    val value4: String,
    val fiscalCode: String,
    val ibanType: IbanType,
    val value7: Any?,
    val value8: Any?,
    val value9: Any?,
    val value10: Any?,
    val value11: Any?,
)
