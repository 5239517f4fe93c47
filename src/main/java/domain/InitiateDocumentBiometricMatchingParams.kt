package domain

/** The initiate document biometric matching params that the view models hand to the use case. */
data class InitiateDocumentBiometricMatchingParams(
    val value: Any?,
)
