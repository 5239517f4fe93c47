package domain

/** The events and effects of the saving confirm close account screen, as its view model and screen send them. */
object SavingConfirmCloseAccountContract {
    sealed class Event : shared.ViewEvent {
        object CheckNetwork : Event()

        /** Closes the saving account [accountNumber]; the screen then shows [resultData]. */
        data class CloseAccount(
            val accountNumber: String,
            val customerId: String,
            val currency: String,
            val chargeAmountCurrency: String,
            val resultData: Any?,
        ) : Event()
        sealed class Effect : shared.ViewSideEffect {
            data class NavigateToResult(val resultData: Any?) : Effect()
        }
        data class LoadPenaltyCommission(val accountId: String, val currency: String) : Event()

        /** Shows or hides the progress of the submission. */
        data class SubmittingChanged(val isSubmitting: Boolean) : Event()
    }
}
