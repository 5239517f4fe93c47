package domain

/** The events and effects of the onboarding screen, as its view model and screen send them. */
object OnboardingContract {
    sealed class OnboardingEffect : shared.ViewSideEffect {
        data class Proceed(val docId: Any?, val mappings: Any?) : OnboardingEffect()
    }
    sealed class OnboardingEvent : shared.ViewEvent {
        object GetScaStatus : OnboardingEvent()
        object LoadSettings : OnboardingEvent()
        object RegisterWallet : OnboardingEvent()
    }
}
