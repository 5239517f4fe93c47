package domain

/** The ixsafen selfie screen values that the app tells apart. */
enum class IxsafenSelfieScreen {
    CONFIRMATION_FAILED_SCREEN,
    CONFIRMATION_SUCCESS_SCREEN,
    VERIFICATION_IN_PROGRESS_SCREEN,
}
