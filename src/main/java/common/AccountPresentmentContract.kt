package common

import shared.ViewEvent

/** Events of the account presentment screen. */
class AccountPresentmentContract {
    sealed class AccountPresentmentEvent : ViewEvent {
        object LoadAccounts : AccountPresentmentEvent()

        object LoadFilteredAccounts : AccountPresentmentEvent()

        object EvaluateAmountError : AccountPresentmentEvent()

        /** The account at [index] of the list was picked. */
        class AccountSelected(val index: Int) : AccountPresentmentEvent()

        class OptionSelected(val option: Any?) : AccountPresentmentEvent()
    }
}
