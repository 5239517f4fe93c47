package shared

/** Events and effects of the screen whose view model uses [SavingConfirmWithdrawMoneyContract]. */
interface SavingConfirmWithdrawMoneyContract {
    sealed class Event : ViewEvent {
        sealed class Effect : Event() {
            object AccountDeleted : Effect()
            object TransferCompleted : Effect()
        }

        data class GetPenaltyCommission(val accountNumber: String, val currency: Any?) : Event()

        data class ShowProgress(val show: Any?) : Event()

        object DismissPinCodeDialog : Event()

        object ShowPinCodeDialog : Event()

        data class DeleteSavingAccount(val accountNumber: String, val accountClass: Any?, val targetAccountNumber: String, val authorizationCode: String) : Event()

        data class SendTransfer(val amount: Any?, val account: Any?, val details: Any?, val recurrentlyDetails: Any?) : Event()

        object CheckNetwork : Event()

        object OperationDone : Event()
    }
}
