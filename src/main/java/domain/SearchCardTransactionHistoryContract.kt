package domain

/** The events and effects of the search card transaction history screen, as its view model and screen send them. */
object SearchCardTransactionHistoryContract {
    sealed class Event : shared.ViewEvent {
        data class Search(val data: Any?, val cardUuid: String) : Event()
    }
}
