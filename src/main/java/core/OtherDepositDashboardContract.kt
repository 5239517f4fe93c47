package core

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the dashboard of a deposit held at another bank. */
interface OtherDepositDashboardContract {
    sealed class Event : ViewEvent {
        /** The user showed or hid the balance. */
        object BalanceVisibilityClicked : Event()

        object CheckNetwork : Event()

        /** Reports the metric named [metricName]. */
        data class ReportMetric(val metricName: String) : Event()
    }

    sealed class Effect : ViewSideEffect
}
