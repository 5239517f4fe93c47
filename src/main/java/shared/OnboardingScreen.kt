package shared

/** The screens of the foreign-country onboarding that record where the SCA process stands. */
enum class OnboardingScreen {
    ONBOARDING_IT_LANGUAGE_SELECTION,
    ONBOARDING_IT_SUBSCRIPTIONS,
    ONBOARDING_IT_TAX_RESIDENCY_SCREEN,
}
