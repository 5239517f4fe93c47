package core

/** The biometric data of a scanned identity document: the name of its [DocumentBiometricDataType] ([documentType]). */
data class DocumentBiometricData(val documentType: String)
