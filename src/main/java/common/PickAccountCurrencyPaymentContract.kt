package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the pick account currency payment screen. */
interface PickAccountCurrencyPaymentContract {
    sealed interface Effect : ViewSideEffect
    sealed interface Event : ViewEvent {
        data class AccountSelected(val index: Int) : Event
        sealed interface Effect : Event {
            object NavigateBack : Effect
        }
        object LoadAccounts : Event
        object SelectionCleared : Event
    }
    interface State
}
