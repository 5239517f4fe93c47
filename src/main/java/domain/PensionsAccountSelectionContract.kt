package domain

/** The events and effects of the pensions account selection screen, as its view model and screen send them. */
object PensionsAccountSelectionContract {
    sealed class Effect : shared.ViewSideEffect
    sealed class Event : shared.ViewEvent {
        object AccountSelected : Event()
        data class LoadAccounts(val code: String) : Event()
        object OpenSelection : Event()
    }
}
