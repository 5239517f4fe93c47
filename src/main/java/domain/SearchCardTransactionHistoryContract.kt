package domain

/** The events and effects of the search card transaction history screen, as its view model and screen send them. */
object SearchCardTransactionHistoryContract {
    sealed class Event : shared.ViewEvent {
        data class Search(val cardInstanceUuid: String, val cardUuid: String) : Event()

        /** The search text changed to [query]. */
        data class updateSearch(val query: String) : Event()
    }

    sealed class Effect : shared.ViewSideEffect {
        sealed class Navigation : Effect() {
            object Back : Navigation()

            /** Opens the details of [transaction], a transaction of the card [cardId]. */
            class TransactionDetails(private val transaction: o.CardTransaction, private val cardId: String) : Navigation() {
                fun transaction(): o.CardTransaction = transaction

                fun cardId(): String = cardId
            }
        }
    }
}
