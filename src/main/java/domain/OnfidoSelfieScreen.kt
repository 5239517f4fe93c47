package domain

/** The onfido selfie screen values that the app tells apart. */
enum class OnfidoSelfieScreen {
    CONFIRMATION_FAILED_SCREEN,
    CONFIRMATION_SUCCESS_SCREEN,
    VERIFICATION_IN_PROGRESS_SCREEN,
}
