package shared

/** The events and effects of the designated holder's CNP owner details screen, as its view model and screen send them. */
object CnpOwnerDetailsContract {
    sealed class Event : ViewEvent {
        object OnContinueClick : Event()
        object OnClearInput : Event()
        object OnInfoClick : Event()
        data class OnCnpChanged(val text: String, val isTextChanged: Boolean) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class EligibilityResult(val result: Any?) : Effect()
    }
}
