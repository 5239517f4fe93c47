package shared

/** Where the client stands with the onboarding. */
enum class OnboardingStatus {
    ONBOARDED,
}
