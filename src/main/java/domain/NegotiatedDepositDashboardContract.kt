package domain

/** The events and effects of the negotiated deposit dashboard screen, as its view model and screen send them. */
object NegotiatedDepositDashboardContract {
    abstract class Effect : shared.ViewSideEffect {
        object AliasUpdated : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object ClearAliasError : Event()
        object CloseAliasDialog : Event()
        object HideBottomSheet : Event()
        object OpenAliasDialog : Event()

        /** Reports the metric named [metric]. */
        data class ReportMetric(val metric: String) : Event()

        /** Saves [alias] as the alias of the account [accountId]. */
        data class SaveAlias(val accountId: String, val alias: String) : Event()

        /** Checks the network; when the device is online the view model sends [effect]. */
        data class SendEffectIfConnected(val effect: Effect) : Event()
        object ShowBottomSheet : Event()
        object ToggleBalanceVisibility : Event()
    }
}
