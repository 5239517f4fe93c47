package shared

/** The step of the kids onboarding that was reached. */
enum class OnboardingStep {
    SELECT_THEME_STEP,
}
