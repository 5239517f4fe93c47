package app

/** One contract document of the foreign-country onboarding response. */
data class ForeignCountryContractDocumentData(
    val fileName: String,
    val downloadUrl: String,
    val size: Int
)
