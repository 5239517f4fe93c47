package shared

/** The outcome of the identity verification of the onboarding. */
interface VerificationResult {
    /** Why a verification failed. */
    enum class ErrorCode {
        DOCUMENT_DATA_EXTRACTION_FAILED,
        RECHECK_DATA_FAILED,
        ONFIDO_DOCUMENT_DATA_VALIDATION_FAILED,
        ONFIDO_UNDER_AGE_VALIDATION_FAILED,
        ONFIDO_VALIDATION_FAILED,
    }
}
