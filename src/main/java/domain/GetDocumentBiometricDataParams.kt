package domain

/** The identity validation whose biometric matching state is asked for. */
data class GetDocumentBiometricDataParams(
    val validationId: String,
)
