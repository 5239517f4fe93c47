/*
 * Lists the messages exchanged by the accounts tab and its view model: the screen sends Event
 * values, and the view model answers with one-off Effect values. Data-class events and effects
 * compare by their fields. The plain classes keep their values private behind accessor functions
 * and compare by identity, and the objects are single instances. Several payloads are typed Any?
 * or Any, so whoever handles them has to check the type itself.
 */
package shared

import common.AccountModel

/** Events and effects of the accounts tab ([ro.fenbeto.enrollment.viewmodel.tabs.AccountsTabViewModel]). */
interface AccountsTabContract {

    sealed class Event : ViewEvent {
        /**
         * Each flag defaults to false and each id to null, so GetAccounts() with no arguments sets
         * no FX, customer, loading or selection option.
         */
        data class GetAccounts(
            val fxFlow: Boolean = false,
            val fxNegotiatedFlow: Boolean = false,
            val fxBuyAccount: String? = null,
            val customerId: String? = null,
            val showLoading: Boolean = false,
            val clearSelectedAccountPosition: Boolean = false,
            val selectCustomer: Boolean = false,
        ) : Event()

        data class OpenAccountDetails(val account: AccountModel) : Event()
        data class OpenTransactionDetails(val transaction: AccountTransactionHistoryModel) : Event()
        data class OpenAllTransactions(val account: AccountModel) : Event()
        data class OpenIbanShare(val account: AccountModel) : Event()
        data class LoadBalance(val accountNumber: String) : Event()
        data class OpenAccountSettings(val account: AccountModel) : Event()
        data class OpenCards(val account: AccountModel) : Event()
        data class LoadClassFees(val account: AccountModel) : Event()
        data class LoadTransactions(val uuid: String) : Event()
        data class RequestStatements(val account: AccountModel, val loadDirectly: Boolean = false) : Event()
        data class OpenTransfer(val account: AccountModel) : Event()
        data class OpenPayment(val account: AccountModel) : Event()
        object ShowBalance : Event()
        object HideBalance : Event()
        /**
         * SelectAccount and FocusAccount carry only a position; nothing here checks it against the
         * number of accounts, so a value outside the list is not caught at this point.
         */
        data class SelectAccount(val position: Int) : Event()
        object SetAccountEnrolled : Event()
        data class FocusAccount(val position: Int) : Event()
        data class CheckWalletTour(val isFromUniqueButtonAvailability: Boolean = false) : Event()
        object Refresh : Event()
        object DismissError : Event()
        data class UpdateEmail(val email: String) : Event()
        data class SendIbanEmail(val account: AccountModel?) : Event()
        data class ReportScreenMetric(val params: ScreenMetricParams) : Event()
        object ResetScreenState : Event()
        data class LoadSharedCustomers(val refresh: Boolean = false) : Event()
        data class SetLoading(val isLoading: Boolean) : Event()
        data class CheckGarnishments(val refresh: Boolean = false) : Event()
        data class SetHeaderCollapsed(val collapsed: Boolean) : Event()
        data class SetScrollOffset(val offset: Int) : Event()
        object DismissGarnishmentsBanner : Event()

        class ShowCnpLocalDialog(private val title: String) : Event() {
            fun title(): String = title
        }

        /**
         * accountId is a getter, so each read calls account.getId() again instead of keeping an id
         * taken at construction. label stays null when no label is given.
         */
        class AccountClicked(private val account: AccountModel, private val label: String? = null) : Event() {
            val accountId: String
                get() = account.getId()

            fun account(): AccountModel = account

            fun label(): String? = label
        }

        class AccountActionClicked(private val account: AccountModel, private val action: Any?) : Event() {
            fun account(): AccountModel = account

            fun action(): Any? = action
        }

        class SwitchToggled(private val isChecked: Boolean) : Event() {
            fun isChecked(): Boolean = isChecked
        }

        /**
         * The event holds onAction, so whatever the lambda captures stays reachable as long as the
         * event is kept. Two events with the same message are still different, since this class
         * compares by identity.
         */
        class ShowTechnicalError(private val message: String, private val onAction: () -> Unit) : Event() {
            fun message(): String = message

            fun onAction(): () -> Unit = onAction
        }

        class DestinationSelected(private val destination: Any) : Event() {
            fun destination(): Any = destination
        }

        /**
         * The callback is only stored; nothing in this class invokes it, and argument may be null.
         */
        class CallbackRequested(private val callback: (Any?) -> Unit, private val argument: Any?) : Event() {
            fun callback(): (Any?) -> Unit = callback

            fun argument(): Any? = argument
        }

        class DetailsRequested(private val details: Any?) : Event() {
            fun details(): Any? = details
        }

        /**
         * Unlike the plain classes above it, DialogRequested is a data class, so its equality also
         * depends on how dialog, typed Any?, defines equals.
         */
        data class DialogRequested(val message: String, val dialog: Any?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object None : Effect()
        data class ShowLoader(val show: Boolean) : Effect()

        /** Go where [target] (the event that asked for it, or a destination) leads. */
        data class Navigate(val target: Any) : Effect()
        data class OpenClassFees(val account: AccountModel, val fees: Any?) : Effect()
        object StatementsNotAvailable : Effect()
        /**
         * StatementUnavailable is a class, not an object, so every instance is distinct, whereas
         * StatementsNotAvailable is one shared instance. A when branch needs an is check for the
         * former, while the latter also matches by equality.
         */
        class StatementUnavailable : Effect()
        data class OpenStatements(val account: AccountModel) : Effect()
        data class OpenAccountStatement(val account: AccountModel) : Effect()
        data class OpenStatement(val statement: Any?, val date: String) : Effect()
        data class OpenDailyStatement(val date: String) : Effect()
        data class ShowWalletTour(val items: Any?, val fromUniqueButton: Boolean = false) : Effect()
        object SkipWalletTour : Effect()
        object EmailSent : Effect()
        object AccountDeleted : Effect()
        object SavingAccountCreated : Effect()
        object Kc1DocumentsLoaded : Effect()
        /**
         * account is typed Any? here, while OpenAccountAction requires an AccountModel, so
         * OpenAccount may carry any value, null included.
         */
        data class OpenAccount(val account: Any?, val label: String? = null) : Effect()
        data class OpenAccountAction(val account: AccountModel, val action: Any?) : Effect()
        data class ShowDetails(val details: Any?) : Effect()
        data class ShowDialog(val message: String, val dialog: Any?) : Effect()
        data class ShowToast(val message: String) : Effect()
    }
}
