package domain

/** The identity validation whose selfie is matched with the document. */
data class InitiateDocumentBiometricMatchingParams(
    val validationId: String,
)
