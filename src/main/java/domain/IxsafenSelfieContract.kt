package domain

/** The events and effects of the ixsafen selfie screen, as its view model and screen send them. */
object IxsafenSelfieContract {
    sealed class Effect : shared.ViewSideEffect {
        data class IdentityValidationStarted(val data: Any?) : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object GetDocumentBiometricData : Event()
        object InitiateDocumentMatching : Event()
        object LoadScreenInfo : Event()
        object ShowScreen : Event()
        object StartIdentityValidation : Event()
        object UpdateStep : Event()
    }
}
