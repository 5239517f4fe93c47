package domain

/** The onboarding flow values that the app tells apart. */
enum class OnboardingFlow {
    ROMANIA_ONBOARDING,
}
