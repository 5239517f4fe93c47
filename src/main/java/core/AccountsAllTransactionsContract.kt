package core

import shared.ReportingMetricsParams
import shared.ViewEvent
import shared.ViewSideEffect

/** The events and effects of the all-transactions screen of an account. */
class AccountsAllTransactionsContract {

    sealed class ViewEvents : ViewEvent {
        /** Shows the account that the screen was opened for. */
        object Load : ViewEvents()

        /** Loads the account's pending transactions. */
        object LoadPending : ViewEvents()

        /** Loads the account's last transactions. */
        object LoadTransactions : ViewEvents()

        /** Loads all of the account's transactions of the period. */
        object LoadAll : ViewEvents()

        /** Reports the view of the screen named by [value] to the metrics. */
        data class Custom(val value: ReportingMetricsParams) : ViewEvents()
    }

    /** The view model sends no effect of its own. */
    sealed class ViewEffects : ViewSideEffect
}
