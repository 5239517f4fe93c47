package common

/** The parameters of a request, as the screens build them: iban. */
data class BeneficiaryNameParams(
    val iban: String?,
)
