package domain

/** The events and effects of the loans transaction history screen, as its view model and screen send them. */
object LoansTransactionHistoryContract {
    sealed class Event : shared.ViewEvent {
        object CheckHistoryComplete : Event()
        data class LoadTransactions(val isRefresh: Boolean, val forceLoad: Boolean) : Event()
        object ShowError : Event()

        /** The one-shot effects of the screen. */
        sealed class Effect : shared.ViewSideEffect
    }
}
