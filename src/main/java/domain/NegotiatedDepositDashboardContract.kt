package domain

/** The events and effects of the negotiated deposit dashboard screen, as its view model and screen send them. */
object NegotiatedDepositDashboardContract {
    sealed class Effect : shared.ViewSideEffect {
        object AliasUpdated : Effect()
    }
    sealed class Event : shared.ViewEvent {
        object ClearAliasError : Event()
        object CloseAliasDialog : Event()
        object HideBottomSheet : Event()
        object OpenAliasDialog : Event()
        object ReportMetric : Event()
        object SaveAlias : Event()
        object SendEffectIfConnected : Event()
        object ShowBottomSheet : Event()
        object ToggleBalanceVisibility : Event()
    }
}
