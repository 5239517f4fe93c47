package domain

/** The events and effects of the onboarding info note screen, as its view model and screen send them. */
object OnboardingInfoNoteContract {
    sealed class Effect : shared.ViewSideEffect
    sealed class Event : shared.ViewEvent {
        object LoadTerms : Event()
        object OpenChatbot : Event()
    }
}
