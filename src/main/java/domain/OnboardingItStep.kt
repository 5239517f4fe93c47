package domain

/** The onboarding it step values that the app tells apart. */
enum class OnboardingItStep {
    ONBOARDING_IT_STEP_FIVE,
    ONBOARDING_IT_STEP_FOUR,
    ONBOARDING_IT_STEP_ONE,
    ONBOARDING_IT_STEP_THREE,
    ONBOARDING_IT_STEP_TWO,
}
