package domain

/** The states of the biometric matching of the selfie with the document. */
enum class BiometricMatchingStatus {
    SUCCESSFUL,
    FAILED,
    IN_PROGRESS,
}
