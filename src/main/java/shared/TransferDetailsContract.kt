/*
 * Four sealed hierarchies: Event and TransferEvent are ViewEvent inputs, while Effect and
 * Navigation are ViewSideEffect outputs. TransferEvent and Navigation stand beside Event and
 * Effect, not under them, so a when over Event or Effect never matches them. Most payloads are
 * typed Any?, so receivers must cast them.
 */
package shared

/** Events and effects of the screen whose view model uses [TransferDetailsContract]. */
interface TransferDetailsContract {
    sealed class Event : ViewEvent {
        data class CarrierModelLoaded(val value: Any?) : Event()

        data class UpdateAmountChange(val value: Any?) : Event()

        data class StartAccountInputFieldChange(val value: Any?) : Event()

        data class StartAccountBankChange(val value: Any?) : Event()

        data class AmountEntered(val amount: Any?) : Event()

        data class FeeTypeSelected(val selection: Any?) : Event()

        data class DetailsChanged(val isTyping: Boolean, val read: Any?) : Event()

        data class AmountTextReceived(val value: Any?) : Event()

        object ErrorDismissed : Event()

        object DialogDismissed : Event()

        data class RecurrenceSelected(val recurrence: Any?) : Event()

        data class DateSelected(val date: Any?) : Event()

        object DetailsCleared : Event()

        object InfoToggled : Event()

        data class LimitsRequested(val read: Any?) : Event()

        object TransferTypeChanged : Event()

        object Ignored : Event()

        data class BalanceRequested(val read: Any?) : Event()

        data class SimilarTransactionChecked(val transaction: Any?) : Event()

        object Started : Event()

        /**
         * Shares its simple name with TransferEvent.AmountChanged, which carries no data, so code
         * that imports both must qualify each name.
         */
        data class AmountChanged(val amount: Any?, val minimumBalance: Any?) : Event()

        data class PaymentDetailsChanged(val paymentDetails: Any?) : Event()

        data class PaymentDetailsFocusChanged(val isFocused: Boolean) : Event()

        object FeeSelectionDismissed : Event()

        object ContinueClicked : Event()

        object TransferAmountDialogDismissed : Event()

        data class TransferLimitsChecked(val limitsStatus: Any?) : Event()

        /**
         * The same name clash: TransferEvent.AccountSelected is an object, while this one carries
         * the account number.
         */
        data class AccountSelected(val accountNumber: String) : Event()

        object SimilarTransactionsCheck : Event()

        data class GetTransactionDetails(val transactionId: String) : Event()

        data class GetMatrixHceCard(val iban: String) : Event()

        data class DeleteTransaction(val transactionId: String) : Event()

        /**
         * The delete dialog, the bi-month choice and the schedule each arrive as a pair of
         * data-free objects. The receiver sets its flag by which object came, not from a Boolean.
         */
        object ShowDeleteDialog : Event()

        object DismissDeleteDialog : Event()

        object Initialize : Event()

        data class LoadEligibleProducts(val currency: Any?) : Event()

        data class LoadAccountLimits(val accountId: String) : Event()

        object LoadBalance : Event()

        object PickAccountClicked : Event()

        object BiMonthSelected : Event()

        object BiMonthDeselected : Event()

        data class DayOfMonthSelected(val day: Any?) : Event()

        data class DayOfWeekSelected(val day: Any?) : Event()

        object ScheduleEnabled : Event()

        object ScheduleDisabled : Event()

        data class TextChanged(val text: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object TransactionDeleted : Effect()

        data class OpenPickAccount(val value: Any?, val data: Any?) : Effect()

        /**
         * Six untyped values are told apart only by position, so sender and receiver must keep the
         * same order.
         */
        data class OpenConfirmation(val value: Any?, val data: Any?, val payload: Any?, val extra: Any?, val item: Any?, val arg5: Any?) : Effect()
    }

    /**
     * A separate input hierarchy of data-free objects, which needs its own when branches.
     */
    sealed class TransferEvent : ViewEvent {
        object AccountSelected : TransferEvent()

        object ConfirmAction : TransferEvent()

        object AmountChanged : TransferEvent()
    }

    /**
     * These sit outside Effect, so a collector that matches Effect alone never sees these
     * navigations.
     */
    sealed class Navigation : ViewSideEffect {
        data class OutboundTransfer(val value: Any?, val data: Any?) : Navigation()

        data class CardTransfer(val value: Any?) : Navigation()
    }
}
