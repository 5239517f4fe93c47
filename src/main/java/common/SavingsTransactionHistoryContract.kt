/*
 * Events flow from the savings transaction history screen into its view model, and Navigation
 * effects flow back to go back or to open details.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the savings transaction history screen. */
interface SavingsTransactionHistoryContract {
    interface Action
    sealed interface Effect : ViewSideEffect {
        sealed interface Navigation : Effect {
            object Back : Navigation
            data class OpenDetails(val argument: Any?) : Navigation {
                /**
                 * Gives back the same value as the argument property.
                 */
                fun argument(): Any? = argument
            }
        }
    }
    sealed interface Event : ViewEvent {
        object Error : Event
        object ListEndReached : Event
        object LoadMore : Event
        object LoadTransactions : Event
        data class ReportMetrics(val metric: shared.ReportingMetricsParams) : Event
    }
}
