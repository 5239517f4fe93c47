package domain

/** The events and effects of the onboarding foreign country welcome screen, as its view model and screen send them. */
object OnboardingForeignCountryWelcomeContract {
    sealed class Event : shared.ViewEvent {
        object LoadText : Event()
        object OpenChatbot : Event()
        object SetScaState : Event()
    }
}
