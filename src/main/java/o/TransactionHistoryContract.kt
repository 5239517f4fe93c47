package o

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the transaction history screen of a child's card. */
interface TransactionHistoryContract {
    sealed interface TransactionHistoryEvent : ViewEvent {
        object LoadTransactions : TransactionHistoryEvent

        /** Load the configuration of the kiddo buttons named by [kiddoButtonsKey]. */
        data class GetKiddoButtonsConfig(val kiddoButtonsKey: String) : TransactionHistoryEvent

        object GetThemes : TransactionHistoryEvent
    }

    sealed interface TransactionHistoryEffect : ViewSideEffect
}
