package app

/** One contract type of the foreign-country onboarding response, with its contract documents. */
data class ForeignCountryContractTypeData(
    val contractName: String,
    val columnText: String,
    val isOpenState: Boolean,
    val contracts: List<ForeignCountryContractDocumentData>
)
