package domain

/** The events and effects of the onfido selfie screen, as its view model and screen send them. */
object OnfidoSelfieContract {
    sealed class Effect : shared.ViewSideEffect {
        data class IdentityValidationStarted(val data: Any?) : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object GetDocumentBiometricData : Event()
        object InitiateDocumentMatching : Event()
        object LoadScreenInfo : Event()
        data class ShowScreen(val screen: OnfidoSelfieScreen) : Event()

        /** Starts the identity validation with the request as the screen built it. */
        data class StartIdentityValidation(val params: Any?) : Event()
        data class UpdateStep(val step: SelfieStep) : Event()
    }
}
