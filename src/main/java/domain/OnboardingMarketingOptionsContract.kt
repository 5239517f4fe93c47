package domain

/** The events and effects of the onboarding marketing options screen, as its view model and screen send them. */
object OnboardingMarketingOptionsContract {
    sealed class Effect : shared.ViewSideEffect {
        object ApplicationValidated : Effect()
        object ApplicationValidationFailed : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object LoadMarketingOptions : Event()
        object OpenChatbot : Event()
        object SaveMarketingOptions : Event()
        object ValidateApplication : Event()
    }
}
