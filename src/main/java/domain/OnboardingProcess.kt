package domain

/** The onboarding process that the view model and its screen pass between them. */
sealed class OnboardingProcess {
    sealed class Phase : OnboardingProcess() {
        sealed class Document : Phase() {
            object PREVIEW : Document()
        }
    }
}
