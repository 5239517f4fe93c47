package domain

/** The events and effects of the saving dashboard screen, as its view model and screen send them. */
object SavingDashboardContract {
    sealed class SavingDashboardEvent : shared.ViewEvent {
        object Clear : SavingDashboardEvent()
        object Load : SavingDashboardEvent()

        /** Reports the view of the screen that [destination] names. */
        data class Navigate(val destination: shared.ReportingMetricsParams) : SavingDashboardEvent()

        /** Checks the network; when the device is online the view model sends [selectedAccount]. */
        data class Select(val selectedAccount: SavingDashboardEffect) : SavingDashboardEvent()
    }

    /** The one-shot effects of the screen. */
    abstract class SavingDashboardEffect : shared.ViewSideEffect
}
