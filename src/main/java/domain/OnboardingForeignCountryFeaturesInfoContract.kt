package domain

/** The events and effects of the onboarding foreign country features info screen, as its view model and screen send them. */
object OnboardingForeignCountryFeaturesInfoContract {
    sealed class Event : shared.ViewEvent {
        object LoadText : Event()
        object OpenChatbot : Event()
        object SetScaState : Event()
    }
}
