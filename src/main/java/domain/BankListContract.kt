package domain

import shared.ViewEvent
import shared.ViewSideEffect

/** The events and effects of the bank list screen. */
class BankListContract {

    sealed class BankListEvents : ViewEvent {
        /** List the banks again for the query [value]. */
        data class Refreshed(val value: String) : BankListEvents()

        /** The user picked [item]. */
        data class Selected(val item: BankItem) : BankListEvents()
    }

    /** The one-shot effects of the screen; the view model sends none of its own. */
    sealed class BankListEffect : ViewSideEffect
}
