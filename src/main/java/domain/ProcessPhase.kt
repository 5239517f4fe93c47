package domain

/** The process phase that the view model and its screen pass between them. */
sealed class ProcessPhase {
    sealed class Onboarding : ProcessPhase() {
        object Initial : Onboarding()
    }
}
