package domain

/** The onboarding status that the view model and its screen pass between them. */
sealed class OnboardingStatus {
    sealed class Code : OnboardingStatus() {
        object CMS_ENROLLMENT_SUCCESS : Code()
    }
}
