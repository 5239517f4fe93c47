package common

/** The onboarding screen flow values that the code names. */
enum class OnboardingScreenFlow {
    ONBOARDING_PHONE_SCREEN,
    ONBOARDING_IT_PHONE_SCREEN
}
