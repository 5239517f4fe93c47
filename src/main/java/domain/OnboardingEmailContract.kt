package domain

/** The events and effects of the onboarding email screen, as its view model and screen send them. */
object OnboardingEmailContract {
    sealed class Effect : shared.ViewSideEffect {
        data class NavigateToOtp(val value: Any?) : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object ContinueClicked : Event()
        object EmailChanged : Event()
    }
}
