package domain

/** The pdf request that the view models hand to the use case. */
data class PdfRequest(
    val invoiceId: String?,
    val loginUuid: String,
)
