package domain

/** The events and effects of the loans transaction history screen, as its view model and screen send them. */
object LoansTransactionHistoryContract {
    sealed class Event : shared.ViewEvent {
        object CheckHistoryComplete : Event()
        object Effect : Event()
        data class LoadTransactions(val value1: Boolean, val value2: Boolean) : Event()
        object ShowError : Event()
    }
}
