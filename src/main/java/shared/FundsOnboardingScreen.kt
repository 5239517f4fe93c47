package shared

/** The steps of the funds onboarding flow that its screen shows. */
enum class FundsOnboardingScreen {
    INFO,
    PERSONAL_DATA_UPDATE_IN_PROGRESS,
    CONTRACT_SIGN,
    CONFIRMATION_SCREEN,
}
