package common

/**
 * The document biometric matching start of the selfie screen, under the name that its generated factory injects: it
 * is [domain.InitiateDocumentBiometricMatchingUseCase], whose data source the dependency-injection component binds.
 */
interface SelfieInitiateDocumentBiometricMatchingUseCase : domain.InitiateDocumentBiometricMatchingUseCase
