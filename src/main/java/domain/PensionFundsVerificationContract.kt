package domain

/** The events and effects of the pension funds verification screen, as its view model and screen send them. */
object PensionFundsVerificationContract {
    sealed class Effect : shared.ViewSideEffect
    sealed class Event : shared.ViewEvent {
        object Dismiss : Event()
    }
}
