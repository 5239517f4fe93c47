package domain

/** The events and effects of the saving confirm close account screen, as its view model and screen send them. */
object SavingConfirmCloseAccountContract {
    sealed class Event : shared.ViewEvent {
        object CheckNetwork : Event()
        object CloseAccount : Event()
        sealed class Effect : Event() {
            data class NavigateToResult(val resultData: Any?) : Effect()
        }
        data class LoadPenaltyCommission(val accountId: String, val currency: String) : Event()
        object SubmittingChanged : Event()
    }
}
