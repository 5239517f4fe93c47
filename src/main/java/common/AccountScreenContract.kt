package common

import shared.ViewEvent

/** Events of the account selection screen of the exchange. */
class AccountScreenContract {
    sealed class Event : ViewEvent {
        /** The screen came back to the front; [isNewAccount] tells whether an account was opened meanwhile. */
        class Resumed(val isNewAccount: Boolean) : Event()
    }
}
