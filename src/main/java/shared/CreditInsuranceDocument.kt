package shared

/** A credit insurance document: the content to download and show, and the name of the document. */
data class CreditInsuranceDocument(
    val creditInsuranceDownloadUrl: String,
    val documentName: String,
)
