package common

/** The request of sign anaf. */
data class SignAnafRequest(
    val signedDocumentUrl: String,
    val signStatus: String,
)
