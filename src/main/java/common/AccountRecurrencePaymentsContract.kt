/*
 * Lists, as objects when they carry no data and as classes when they carry a payment, id, count,
 * date or link, each request the recurring payments screen can send. Also lists the two one-off
 * outcomes it gets back.
 */
package common

import java.time.LocalDate
import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the recurring payments screen of an account. */
class AccountRecurrencePaymentsContract {

    sealed class Event : ViewEvent {
        object LoadRecurrencePayments : Event()

        object LoadRecurrenceSetUpdateActive : Event()

        object ShowLoading : Event()

        /**
         * Carries the whole payment picked from the list, not only its id.
         */
        class SelectRecurrencePayment(val recurrencePayment: RecurrencePayment) : Event()

        class ShowDeletePaymentDialog(val paymentId: String) : Event()

        object DismissDeletePaymentDialog : Event()

        class CancelRecurrencePayment(val paymentId: String) : Event()

        object DismissSuccessBottomSheet : Event()

        object ToggleInfoDialog : Event()

        class ShowInfoDialog(val showDialog: Boolean) : Event()

        /**
         * The class sets no range on numberOfRemakes; any Int passes through.
         */
        class ChangeRecurrenceDetails(val numberOfRemakes: Int) : Event()

        /**
         * The end date is a LocalDate, so it has no time of day or zone.
         */
        class SelectEndDate(val date: LocalDate) : Event()

        object DismissEndDateDialog : Event()

        object DismissAdditionalMenu : Event()

        class LinkClicked(val url: String) : Event()

        object CheckAccountsForCurrency : Event()

        object CheckSavingsForCurrency : Event()

        object LoadAccountsClassFees : Event()

        object DismissNoTransactionsDialog : Event()

        object DismissNoSavingsDialog : Event()
    }

    sealed class Effect : ViewSideEffect {
        class OpenLink(val url: String) : Effect()

        object RecurrencePaymentCancelled : Effect()
    }
}
