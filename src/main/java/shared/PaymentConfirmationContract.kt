/*
 * The payment confirmation screen and its view model talk through these types: the screen sends an
 * Event and the view model answers with an Effect. Events cover picking and swapping accounts,
 * submitting a transfer or recurrence, loading, network and dismiss actions, and closing a savings
 * account. Events without data are single shared objects, while data class events compare by their
 * values.
 */
package shared

/** Events and effects of the screen whose view model uses [PaymentConfirmationContract]. */
interface PaymentConfirmationContract {
    sealed class Event : ViewEvent {
        object Confirm : Event()

        object SwitchAccounts : Event()

        object FromAccountClicked : Event()

        object ToAccountClicked : Event()

        /** The transfer to send (or the recurrence to set or update) as the screen filled it in. */
        data class Submit(
            val fromIban: String,
            val toIban: String,
            val description: String,
            val amount: String,
            val currency: String,
            val recurrentFrequency: String,
            val processDay: String,
            val startDate: Long,
            val uniquePayment: Boolean,
        ) : Event()

        data class SetLoading(val isLoading: Boolean) : Event()

        object CheckNetwork : Event()

        object DismissError : Event()

        object DismissWarning : Event()

        /**
         * All four values are plain strings, and nothing here checks that any of them is
         * non-empty.
         */
        data class DeleteSavingAccount(val iban: String, val closingIban: String, val productType: String, val authorizationCode: String) : Event()

        /**
         * Holds the same two values as PenaltyCommissionRequest, an account id and a currency.
         */
        data class GetPenaltyCommission(val accountId: String, val currency: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * Both value and data are Any?, so the receiver must cast them and the compiler checks
         * nothing.
         */
        data class NavigateToConfirmation(val value: Any?, val data: Any?) : Effect()

        data class OpenFromAccount(val value: Any?) : Effect()

        data class OpenToAccount(val value: Any?) : Effect()

        object SavingAccountDeleted : Effect()

        data class ConfirmPayment(val value: Any?, val data: Any?) : Effect()

        object RecurrenceUpdated : Effect()

        object RecurrentTransactionCreated : Effect()

        /**
         * Navigation is itself an Effect, so a when over Effect must handle it or ToResult as
         * well.
         */
        sealed class Navigation : Effect() {
            object ToResult : Navigation()
        }
    }
}
