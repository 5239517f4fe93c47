package domain

import common.AccountModel

/** The events and effects of the pensions account selection screen, as its view model and screen send them. */
object PensionsAccountSelectionContract {
    sealed class Effect : shared.ViewSideEffect
    sealed class Event : shared.ViewEvent {
        data class AccountSelected(val account: AccountModel) : Event()
        data class LoadAccounts(val currency: String) : Event()
        object OpenSelection : Event()
    }
}
