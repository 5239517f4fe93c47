package shared

/** The screens of the onboarding that record where the SCA process stands. */
enum class OnboardingScreen {
    ONBOARDING_IT_LANGUAGE_SELECTION,
    ONBOARDING_IT_SUBSCRIPTIONS,
    ONBOARDING_IT_TAX_RESIDENCY_SCREEN,
    ONBOARDING_EMAIL_SCREEN,
    ONBOARDING_IT_EMAIL_SCREEN,
    ONBOARDING_INFO_SCREEN,
}
