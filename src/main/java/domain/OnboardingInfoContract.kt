package domain

/** The events and effects of the onboarding info screen, as its view model and screen send them. */
object OnboardingInfoContract {
    sealed class Effect : o.UiEffect
    sealed class Event : o.UiEvent {
        object OpenChatbot : Event()
        object Proceed : Event()
    }
    sealed class OnboardingEffect : shared.ViewSideEffect {
        object ShowError : OnboardingEffect()
    }
    sealed class OnboardingEvent : shared.ViewEvent {
        object Continue : OnboardingEvent()
        object NeoSignRequest : OnboardingEvent()
        data class NeoSignStatus(val value: Boolean) : OnboardingEvent()
        object Validate : OnboardingEvent()
    }
}
