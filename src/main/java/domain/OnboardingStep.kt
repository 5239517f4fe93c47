package domain

/** The onboarding step values that the app tells apart. */
enum class OnboardingStep {
    ONBOARDING_STEP_FOUR,
    ONBOARDING_STEP_ONE,
    ONBOARDING_STEP_THREE,
    ONBOARDING_STEP_TWO,
}
