package domain

/** The events and effects of the savings to account withdrawal screen, as its view model and screen send them. */
object SavingsToAccountWithdrawalContract {
    sealed class Event : shared.ViewEvent {
        object AccountSelected : Event()
        object AmountEntered : Event()
        object DetailsChanged : Event()
        object LoadAccounts : Event()
        data class LoadSavings(val value: Any?) : Event()
        object OpenSelection : Event()
        object SavingsSelected : Event()
    }
}
