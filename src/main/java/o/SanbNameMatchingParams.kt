package o

/** What AccountAddBeneficiaryViewModel reports of a name check: the IBAN's code and the name entered. */
data class SanbNameMatchingParams(
    val ibanCode: String,
    val beneficiaryName: String,
)
