package shared

/** Events and effects of the screen whose view model uses [TransactionDetailsContract]. */
interface TransactionDetailsContract {
    /** Loads the reasons for which the transaction of [transactionCancellationReasonsRequest] may be cancelled. */
    fun getTransactionCancellationReasons(transactionCancellationReasonsRequest: TransactionCancellationReasonsRequest)

    sealed class Event : ViewEvent {
        object CloseClicked : Event()

        object ScreenOpened : Event()

        data class SendEmailClicked(val transaction: Any?) : Event()

        object EmailDialogDismissed : Event()

        object SendEmailConfirmed : Event()

        data class EmailChanged(val email: String) : Event()

        data class DownloadProofClicked(val uuid: String, val file: Any?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object Close : Effect()

        object EmailSent : Effect()

        data class OpenProof(val value: Any?) : Effect()
    }
}
