package domain

/** The events and effects of the travel insurance policy details screen, as its view model and screen send them. */
object TravelInsurancePolicyDetailsContract {
    sealed class Effect : shared.ViewSideEffect {
        data class NavigateToCurrentStep(val value: Any?) : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object ContinueToCurrentStep : Event()
        object DisableAccessDrivingLicence : Event()
        object DisableAccessSSE : Event()
        object EnableAccessDrivingLicence : Event()
        object EnableAccessSSE : Event()
        data class LoadPolicyDetails(val result: String) : Event()
    }
}
