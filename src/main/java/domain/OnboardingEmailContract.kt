package domain

/** The events and effects of the onboarding email screen, as its view model and screen send them. */
object OnboardingEmailContract {
    sealed class Effect : o.UiEffect {
        data class NavigateToOtp(val value: Any?) : Effect()
    }
    sealed class Event : o.UiEvent {
        object ContinueClicked : Event()
        data class EmailChanged(val text: String) : Event()
    }
}
