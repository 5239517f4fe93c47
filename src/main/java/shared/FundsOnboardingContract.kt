/*
 * Groups the funds onboarding screen's events in one sealed hierarchy, so a `when` over them must
 * cover every case; most of the events carry no data and are singleton objects.
 */
package shared

/** The events and effects of the funds onboarding screen, as its view model handles them. */
object FundsOnboardingContract {
    sealed class FundsOnboardingViewEvent : ViewEvent {
        object CheckPersonalDataUpdate : FundsOnboardingViewEvent()
        data class GetInvestmentInfo(val fundCode: String) : FundsOnboardingViewEvent()
        object LoadDocument : FundsOnboardingViewEvent()
        /**
         * The two fields match the Boolean and String? pair held in the documentViewer field of
         * FundsOnboardingViewState.
         */
        data class ToggleDocument(val isVisible: Boolean, val content: String?) : FundsOnboardingViewEvent()
        data class NavigateTo(val screen: FundsOnboardingScreen) : FundsOnboardingViewEvent()
        object ShowInfo : FundsOnboardingViewEvent()
        object ContinueClicked : FundsOnboardingViewEvent()
        object DismissBottomSheet : FundsOnboardingViewEvent()
        object SignDocument : FundsOnboardingViewEvent()
    }

    sealed class FundsOnboardingViewEffect : ViewSideEffect
}
