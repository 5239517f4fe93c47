package shared

/** Events and effects of the screen whose view model uses [SelectDepositContract]. */
interface SelectDepositContract {
    sealed class Event : ViewEvent {
        sealed class Effect : Event() {
            object OpenDepositDetails : Effect()
        }

        object FetchLanguage : Event()

        data class PeriodSelected(val period: Any?) : Event()

        data class RolloverChanged(val isEnabled: Boolean) : Event()

        data class ConsentChanged(val isAccepted: Boolean) : Event()

        object ShowProductDetails : Event()

        object HideProductDetails : Event()

        object RetryClicked : Event()

        data class DepositSelected(val deposit: Any?, val isChecked: Boolean, val accountId: String, val savingType: Any?) : Event()
    }
}
