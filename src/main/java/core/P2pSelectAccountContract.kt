package core

import shared.ViewEvent
import shared.ViewSideEffect

/** The events and effects of the account selection of a transfer. */
class P2pSelectAccountContract {

    sealed class Event : ViewEvent {
        /** The user switched between picking the paying and the receiving account. */
        data class ChangeSelectAccountType(val type: SelectAccountType) : Event()

        /** The user picked [account]. */
        data class SelectAccount(val account: Account) : Event()

        /** List the enrolled and presentment accounts in [currency]. */
        data class LoadEnrolledAccounts(val currency: String) : Event()

        /** List the accounts in [currency]. */
        data class LoadAccountsByCurrency(val currency: String) : Event()

        /** Check that the device is online. */
        object CheckNetwork : Event()

        /** Confirm the picked key. */
        object ConfirmKey : Event()

        /** The user picked the item with [key]. */
        data class SelectKey(val key: String) : Event()

        /** Whether an account was picked ([wasSelected]); this confirms the pick. */
        data class SetAccountSelected(val wasSelected: Boolean) : Event()
    }

    /** The one-shot effects of the screen; the view model sends none of its own. */
    sealed class Effect : ViewSideEffect
}
