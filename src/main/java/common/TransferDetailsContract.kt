/*
 * Declares the transfer details screen's vocabulary: the side effects it emits, the events the
 * view sends, and separate navigation and transfer-event groups. Events that carry data are data
 * classes and compare by value. Events without data are singleton objects, so every send of one is
 * the same instance. Some events add accessors in call form next to their properties.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the transfer details screen. */
interface TransferDetailsContract {
    /**
     * An empty marker interface; nothing in this contract implements it.
     */
    interface Action
    sealed interface Effect : ViewSideEffect {
        /**
         * Six untyped values read by position, so the order in which they are built and read has
         * to stay in step.
         */
        data class OpenConfirmation(val value0: Any?, val value1: Any?, val value2: Any?, val value3: Any?, val value4: Any?, val value5: Any?) : Effect
        data class OpenPickAccount(val value0: Any?, val value1: Any?) : Effect
        object TransactionDeleted : Effect
    }
    sealed interface Event : ViewEvent {
        data class AccountSelected(val accountNumber: String) : Event
        data class AmountChanged(val amount: String, val value1: Any?) : Event
        /**
         * An accessor in call form that returns the same amount as the property.
         */
        data class AmountEntered(val amount: String) : Event {
            fun amount(): String = amount
        }
        data class AmountTextReceived(val value: Any?) : Event
        data class BalanceRequested(val read: Any?) : Event {
            fun read(): Any? = read
        }
        object BiMonthDeselected : Event
        object BiMonthSelected : Event
        data class CarrierModelLoaded(val value: Any?) : Event
        data class ContinueClicked(val value: String) : Event
        data class DateSelected(val date: Any?) : Event
        data class DayOfMonthSelected(val day: Int) : Event
        data class DayOfWeekSelected(val day: Int) : Event
        data class DeleteTransaction(val transactionId: String) : Event
        /**
         * The flag is private, so readers must go through isTyping().
         */
        data class DetailsChanged(private val typing: Boolean) : Event {
            fun isTyping(): Boolean = typing
        }
        object DetailsCleared : Event
        object DialogDismissed : Event
        object DismissDeleteDialog : Event
        object ErrorDismissed : Event
        object FeeSelectionDismissed : Event
        data class FeeTypeSelected(val value: Any?) : Event
        data class GetMatrixHceCard(val iban: String) : Event
        data class GetTransactionDetails(val transactionId: String) : Event
        object Ignored : Event
        object InfoToggled : Event
        object Initialize : Event
        data class LimitsRequested(val read: Any?) : Event {
            fun read(): Any? = read
        }
        data class LoadAccountLimits(val accountId: String) : Event
        object LoadBalance : Event
        data class LoadEligibleProducts(val currency: String) : Event
        /**
         * This Navigation is an Event that the view sends. The top-level Navigation below is a
         * side effect instead, so refer to each one by its qualified name.
         */
        sealed interface Navigation : Event {
            object Finish : Navigation
        }
        data class PaymentDetailsChanged(val paymentDetails: Any?) : Event
        data class PaymentDetailsFocusChanged(val isFocused: Boolean) : Event
        object PickAccountClicked : Event
        data class RecurrenceSelected(val recurrence: Any?) : Event
        object ScheduleDisabled : Event
        object ScheduleEnabled : Event
        object ShowDeleteDialog : Event
        data class SimilarTransactionChecked(val transaction: Any?) : Event {
            fun transaction(): Any? = transaction
        }
        object SimilarTransactionsCheck : Event
        data class StartAccountBankChange(val value: Any?) : Event
        data class StartAccountInputFieldChange(val value: Any?) : Event
        object Started : Event
        data class TextChanged(val text: String) : Event {
            fun text(): String = text
        }
        object TransferAmountDialogDismissed : Event
        object TransferLimitsChecked : Event
        object TransferTypeChanged : Event
        data class UpdateAmountChange(val value: Any?) : Event
    }
    /**
     * A ViewSideEffect of its own, apart from Effect, so code that collects Effect does not
     * receive these.
     */
    sealed interface Navigation : ViewSideEffect {
        data class CardTransfer(val value: Any?) : Navigation
        data class OutboundTransfer(val value0: Any?, val value1: Any?) : Navigation
    }
    /**
     * Implements neither ViewEvent nor ViewSideEffect. Its AccountSelected and AmountChanged reuse
     * names from Event, where they are data classes rather than objects, so imports must pick the
     * intended one.
     */
    sealed interface TransferEvent {
        object AccountSelected : TransferEvent
        object AmountChanged : TransferEvent
        object ConfirmAction : TransferEvent
    }
}
