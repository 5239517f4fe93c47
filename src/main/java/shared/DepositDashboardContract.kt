package shared

/** Events and effects of the dashboard of a term deposit. */
interface DepositDashboardContract {
    sealed class Event : ViewEvent {
        /** The user showed or hid the balance. */
        object ToggleBalanceVisibility : Event()

        /** Checks the network; when the device is online the view model sends [pendingEvent]. */
        data class CheckNetwork(val pendingEvent: Effect) : Event()

        /** Closes the dialog of the dashboard. */
        object DismissDialog : Event()

        /** Reports the metric named [metric]. */
        data class ReportMetric(val metric: String) : Event()

        /** The user tapped one of the deposit's buttons. */
        data class ButtonClicked(val type: ButtonType) : Event()

        /** The buttons of the deposit, as the screen lays them out. */
        enum class ButtonType { Primary, Secondary, Tertiary }
    }

    /** The one-shot effects of the screen. */
    abstract class Effect : ViewSideEffect
}
