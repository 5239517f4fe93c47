/*
 * Declares the events of the negotiated-deposit period screen and the effects its view model can
 * send back. These are one back navigation and three ways to open the next flow.
 */
package shared

/** Events and effects of the screen whose view model uses [SelectPeriodForNegotiatedDepositContract]. */
interface SelectPeriodForNegotiatedDepositContract {
    sealed class Effect : ViewSideEffect {
        object NavigateBack : Effect()

        /**
         * This is the only effect with a payload. Its value is typed Any?, so the code that
         * receives it decides what it holds.
         */
        data class OpenFlowWithValue(val value: Any?) : Effect()

        object OpenAlternativeFlow : Effect()

        object OpenDefaultFlow : Effect()
    }

    sealed class Event : ViewEvent {
        object LoadPeriods : Event()

        object LoadNonBankingDays : Event()

        data class SelectPeriod(val period: String) : Event()

        data class SelectOtherPeriodDate(val date: Any?) : Event()

        object Continue : Event()

        object CancelFlow : Event()

        data class ChangeOtherPeriodText(val text: String) : Event()

        object BackPressed : Event()

        data class ErrorVisibilityChanged(val isVisible: Boolean) : Event()
    }
}
