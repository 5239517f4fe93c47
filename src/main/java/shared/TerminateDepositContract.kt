package shared

/** Events and effects of the screen whose view model uses [TerminateDepositContract]. */
interface TerminateDepositContract {
    sealed class Event : ViewEvent {
        sealed class Effect : Event() {
            object DepositClosed : Effect()
        }

        data class GetAccount(val currency: Any?, val accountNumber: String) : Event()

        data class SetButtonText(val text: String) : Event()

        data class SetLoading(val isLoading: Boolean) : Event()

        object CheckNetwork : Event()

        data class CloseDeposit(val depositNumber: String, val sourceAccount: Any?, val targetAccount: Any?, val currency: Any?, val isAfterMaturity: Boolean, val isSavingAccount: Boolean, val accountName: String) : Event()

        data class SetClosingType(val closingType: Any?) : Event()
    }
}
