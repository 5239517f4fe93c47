package shared

/** Events and effects of the screen whose view model uses [SavingConfirmWithdrawMoneyContract]. */
interface SavingConfirmWithdrawMoneyContract {
    sealed class Event : ViewEvent {
        sealed class Effect : Event(), ViewSideEffect {
            object AccountDeleted : Effect()
            object TransferCompleted : Effect()
        }

        data class GetPenaltyCommission(val accountNumber: String, val currency: String) : Event()

        data class ShowProgress(val show: Boolean) : Event()

        object DismissPinCodeDialog : Event()

        object ShowPinCodeDialog : Event()

        data class DeleteSavingAccount(val accountNumber: String, val accountClass: String, val targetAccountNumber: String, val authorizationCode: String) : Event()

        data class SendTransfer(val amount: Any?, val account: CurrentAccountModel, val details: Any?, val recurrentlyDetails: Any?) : Event() {
            companion object {
                /** Call route of the obfuscated build; its key table is not in the tree, so no call can be routed. */
                @JvmStatic
                fun resolve(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
                    throw UnsupportedOperationException("no call route for key $key")
            }
        }

        object CheckNetwork : Event()

        object OperationDone : Event()
    }
}
