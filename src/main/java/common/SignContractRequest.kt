package common

/** The request of sign contract. */
data class SignContractRequest(
    val signedDocumentUrl: String,
    val signStatus: String,
)
