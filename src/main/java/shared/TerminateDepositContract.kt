package shared

/** Events and effects of the screen whose view model uses [TerminateDepositContract]. */
interface TerminateDepositContract {
    sealed class Event : ViewEvent {
        /** The one-shot effects of the screen. */
        sealed class Effect : ViewSideEffect {
            /** The deposit or saving account [accountName] was closed. */
            data class DepositClosed(val isSavingAccount: Boolean, val accountName: String) : Effect()
        }

        data class GetAccount(val currency: String, val accountNumber: String) : Event()

        data class SetButtonText(val text: String) : Event()

        data class SetLoading(val isLoading: Boolean) : Event()

        object CheckNetwork : Event()

        data class CloseDeposit(val depositNumber: String, val sourceAccount: String, val targetAccount: String, val currency: String, val isAfterMaturity: Boolean, val isSavingAccount: Boolean, val accountName: String) : Event()

        data class SetClosingType(val closingType: DepositClosingType) : Event()
    }
}
