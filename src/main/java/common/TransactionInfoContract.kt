package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the transaction information screen, which only closes itself. */
interface TransactionInfoContract {

    sealed interface Event : ViewEvent

    sealed interface Effect : ViewSideEffect {
        sealed interface Navigation : Effect {
            object Close : Navigation
        }
    }
}
