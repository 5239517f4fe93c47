package shared

/** Events and effects of the screen whose view model uses [SavingsSearchTransactionHistoryContract]. */
interface SavingsSearchTransactionHistoryContract {
    sealed class Event : ViewEvent {
        data class LoadTransactions(val accountNumber: String) : Event()

        data class Search(val query: String) : Event()
    }
}
