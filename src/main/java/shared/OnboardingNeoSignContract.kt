/*
 * Declares what the signing screen and its view model exchange: navigation effects for a completed
 * signing or an info screen, and events for status checks, web-view loading and the signing
 * status.
 */
package shared

/** Events and effects of the screen whose view model uses [OnboardingNeoSignContract]. */
interface OnboardingNeoSignContract {
    sealed class OnboardingNeoSignNavigation : ViewSideEffect {
        object OnNeoSignCompleted : OnboardingNeoSignNavigation()

        data class ShowInfoScreen(val value: Any?) : OnboardingNeoSignNavigation()
    }

    sealed class OnboardingNeoSignEvent : ViewEvent {
        object CheckOnboardingStatus : OnboardingNeoSignEvent()

        object OnWebViewLoaded : OnboardingNeoSignEvent()

        data class GetNeoSignStatus(val status: Any?) : OnboardingNeoSignEvent()
    }
}
