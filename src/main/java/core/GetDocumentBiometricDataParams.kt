package core

/** The request whose document biometric data is read. */
data class GetDocumentBiometricDataParams(val requestId: String)
