package shared

/** Events and effects of the screen whose view model uses [TravelInsuranceTermsAndConditionsDocsContract]. */
interface TravelInsuranceTermsAndConditionsDocsContract {
    sealed class TravelInsuranceTermsAndConditionsDocsEvent : ViewEvent {
        object GetContent : TravelInsuranceTermsAndConditionsDocsEvent()

        data class ChangeShowExitDialogState(val message: String, val action: Any?) : TravelInsuranceTermsAndConditionsDocsEvent()
    }

    sealed class TravelInsuranceTermsAndConditionsDocsInteraction : ViewEvent, ViewSideEffect {
    }
}
