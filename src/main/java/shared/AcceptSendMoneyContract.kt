/*
 * Groups the screen's events and effects into two sealed hierarchies, with Navigation nested as a
 * sealed subtype of Effect. An exhaustive when over Event or Effect must name every subclass, so
 * adding one breaks those whens until they handle it.
 */
package shared

import java.math.BigDecimal

/** Events and effects of the screen where the user accepts, rejects or deletes money sent to them (P2P). */
interface AcceptSendMoneyContract {

    sealed class Event : ViewEvent {
        data class LoadProfile(val transactionId: String) : Event()
        data class GetTransferDetails(val transactionId: String) : Event()
        object LoadDestinations : Event()
        data class GetAccountsByCurrency(val currency: String) : Event()
        data class GetCommission(
            val card: Any,
            val direction: TransactionDirection,
            val operationType: OperationType,
            val amount: BigDecimal,
            val isRateIncluded: Boolean,
        ) : Event()

        data class GetAccountCommission(val accountId: String, val amount: BigDecimal) : Event()
        data class SelectCard(val card: Any) : Event()
        data class SelectAccount(val accountId: String) : Event()
        object AcceptTransfer : Event()
        data class RejectTransfer(val reason: String) : Event()
        data class AcknowledgeTransfer(val transactionId: String) : Event()
        /**
         * Wraps an Effect inside an Event, so an effect can travel wherever events are taken. The
         * wrapped value can also be a Navigation, since every Navigation is an Effect.
         */
        data class SendEffect(val effect: Effect) : Event()
        object ShowRejectDialog : Event()
        object HideRejectDialog : Event()
        object ShowDeleteDialog : Event()
        object HideDeleteDialog : Event()
        object DismissError : Event()
        object DeleteTransfer : Event()
        object SendMoneyBack : Event()
        object Proceed : Event()
        data class ResultCode(val code: String) : Event()
        data class TransferInitiated(val transactionId: String) : Event()
        data class AmountEntered(val amount: BigDecimal, val currency: String) : Event()

        /**
         * A plain class rather than a data class, so equals and hashCode go by identity: two
         * requests with the same target and data are not equal. Its fields are private and are
         * read through getTarget and getData.
         */
        class OpenRequested(private val target: Any, private val data: Any?) : Event() {
            fun getTarget(): Any = target

            fun getData(): Any? = data
        }
    }

    /**
     * A Navigation value matches both is Effect and is Navigation, so in a when over Effect the
     * Navigation branches must come before any broader branch that would catch them first.
     */
    sealed class Effect : ViewSideEffect {
        data class NavigateToSendMoney(val transaction: Any) : Effect()
        object Finish : Effect()
        object ShowError : Effect()
        data class Open(val target: Any, val data: Any?) : Effect()

        /** Where the screen goes next. */
        sealed class Navigation : Effect() {
            object Back : Navigation()
            object Close : Navigation()
            data class Exit(val backOnly: Boolean) : Navigation()
            object OpenAcceptFlow : Navigation()
            data class OpenDetails(val details: Any, val mode: Any) : Navigation()
            object Rejected : Navigation()
            object Accepted : Navigation()
        }
    }
}
