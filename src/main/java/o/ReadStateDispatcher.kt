/*
 * Turns the currently selected savings action into a product event and sends it to a callback
 * resolved from the controller. On invoke, the selected action is read from the controller's
 * SavingsUiState, and a when picks the branch. Each handled branch fetches the callback, takes the
 * deposit row at the index held in the observed value, and gathers further state fields into the
 * event it builds. Every state field is read through its own MemberResolver lookup instead of from
 * one stored state object. Actions with no branch produce no event.
 */
package o

import common.UiState

import core.AccountState
import ro.fenbeto.businessmodel.savings.model.DepositItem
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

// Builds the event for the selected product action and hands it to the event callback.
internal class ReadStateDispatcher internal constructor(
    private val controller: SavingsController,
    private val e: ObservedValue<Int>
) : () -> Unit {
    override fun invoke() {
        // The state resolved from the controller is cast to UiState and then to SavingsUiState, so
        // a state of any other type makes the cast throw; its selected action decides which event
        // is built.
        val event: SavingsAction =
            (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                .selectedAction().value() as SavingsAction
        when (event) {
            SavingsAction.PRESENTMENT -> {
                // The callback is resolved with the same arguments in every branch, so all five
                // events go to one function. It is cast to an untyped one-argument function, and
                // its return value is ignored.
                val onPresentmentDetailsClicked =
                    MemberResolver.resolve(arrayOf<Any?>(controller), 1598841046, -1598841035, System.identityHashCode(controller)) as (Any?) -> Any?
                val accountState: AccountState =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .accountState().value() as AccountState
                // This state object is kept only to read its deposit list through
                // SavingsUiState.depositsOf; the other fields come from resolving the state again.
                val uiState: SavingsUiState =
                    MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState
                // The deposit is chosen by the index currently held in e, so index 2 picks the
                // third row. An index outside the list makes get throw IndexOutOfBoundsException,
                // and an element that is not a DepositRow fails the cast.
                val deposit: DepositRow =
                    ((SavingsUiState.depositsOf(arrayOf<Any?>(uiState), -10087273, 10087273, System.identityHashCode(uiState)) as DepositList)
                        .value() as List<*>).get((e.current() as Number).toInt()) as DepositRow
                val withdrawRequestText: String =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .withdrawRequestText().value() as String
                val transferRequestText: String =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .transferRequestText().value() as String
                // The event carries the selected action read again from state, while the when
                // matched PRESENTMENT on the earlier read at the top.
                val selectedAction: SavingsAction =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .selectedAction().value() as SavingsAction
                val depositItem: DepositItem =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .depositItem().value() as DepositItem
                val enabled: Boolean =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .enabled().value() as Boolean
                // The arguments are positional, so their order must follow the parameter order of
                // Presentment: account state, deposit, the two request texts, action, deposit
                // item, enabled flag.
                onPresentmentDetailsClicked(
                    SavingsEvent.Action.Product.Open.Presentment(
                        accountState,
                        deposit,
                        withdrawRequestText,
                        transferRequestText,
                        selectedAction,
                        depositItem,
                        enabled
                    )
                )
            }
            // Closing needs only the chosen deposit row and the saving account model, so no texts
            // or flags are read.
            SavingsAction.CLOSE_SAVING_ACCOUNT -> {
                val onCloseMyProductClicked =
                    MemberResolver.resolve(arrayOf<Any?>(controller), 1598841046, -1598841035, System.identityHashCode(controller)) as (Any?) -> Any?
                val uiState: SavingsUiState =
                    MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState
                // The deposit is taken at the same index from e as in every other branch, with the
                // same out-of-range and cast failures.
                val deposit: DepositRow =
                    ((SavingsUiState.depositsOf(arrayOf<Any?>(uiState), -10087273, 10087273, System.identityHashCode(uiState)) as DepositList)
                        .value() as List<*>).get((e.current() as Number).toInt()) as DepositRow
                val package_account: SavingAccountModel =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .savingAccount().value() as SavingAccountModel
                onCloseMyProductClicked(
                    SavingsEvent.Action.Product.Open.CloseAccount(
                        deposit,
                        package_account
                    )
                )
            }
            // Transfer and withdraw both build MoveMoney with the same three fields, so the
            // selected action passed as accountCategory is the only value that tells the two
            // events apart.
            SavingsAction.TRANSFER_MONEY -> {
                val onTransferMoneyClicked =
                    MemberResolver.resolve(arrayOf<Any?>(controller), 1598841046, -1598841035, System.identityHashCode(controller)) as (Any?) -> Any?
                val uiState: SavingsUiState =
                    MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState
                val deposit: DepositRow =
                    ((SavingsUiState.depositsOf(arrayOf<Any?>(uiState), -10087273, 10087273, System.identityHashCode(uiState)) as DepositList)
                        .value() as List<*>).get((e.current() as Number).toInt()) as DepositRow
                // The value named accountCategory is the selected action, not a separate category
                // field of the state.
                val accountCategory: SavingsAction =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .selectedAction().value() as SavingsAction
                val package_account: SavingAccountModel =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .savingAccount().value() as SavingAccountModel
                onTransferMoneyClicked(
                    SavingsEvent.Action.Product.Open.MoveMoney(
                        deposit,
                        accountCategory,
                        package_account
                    )
                )
            }
            // This branch has the same MoveMoney shape as the transfer branch, and its selected
            // action is read from state in the same way.
            SavingsAction.WITHDRAW_MONEY -> {
                val onWithdrawMoneyClicked =
                    MemberResolver.resolve(arrayOf<Any?>(controller), 1598841046, -1598841035, System.identityHashCode(controller)) as (Any?) -> Any?
                val uiState: SavingsUiState =
                    MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState
                val deposit: DepositRow =
                    ((SavingsUiState.depositsOf(arrayOf<Any?>(uiState), -10087273, 10087273, System.identityHashCode(uiState)) as DepositList)
                        .value() as List<*>).get((e.current() as Number).toInt()) as DepositRow
                // The selected action is read again and passed in, which is what lets the receiver
                // treat this MoveMoney as a withdrawal.
                val accountCategory: SavingsAction =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .selectedAction().value() as SavingsAction
                val package_account: SavingAccountModel =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .savingAccount().value() as SavingAccountModel
                onWithdrawMoneyClicked(
                    SavingsEvent.Action.Product.Open.MoveMoney(
                        deposit,
                        accountCategory,
                        package_account
                    )
                )
            }
            // Recurrent saving passes the account model before the selected action, the reverse of
            // the order used by MoveMoney.
            SavingsAction.SAVE_RECURRENTLY -> {
                val onSaveRecurrentlyClicked =
                    MemberResolver.resolve(arrayOf<Any?>(controller), 1598841046, -1598841035, System.identityHashCode(controller)) as (Any?) -> Any?
                val uiState: SavingsUiState =
                    MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState
                val deposit: DepositRow =
                    ((SavingsUiState.depositsOf(arrayOf<Any?>(uiState), -10087273, 10087273, System.identityHashCode(uiState)) as DepositList)
                        .value() as List<*>).get((e.current() as Number).toInt()) as DepositRow
                val package_account: SavingAccountModel =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .savingAccount().value() as SavingAccountModel
                // This local event shadows the outer event; both are read from selectedAction in
                // the state.
                val event: SavingsAction =
                    (MemberResolver.resolve(arrayOf<Any?>(controller), -1157186570, 1157186579, System.identityHashCode(controller)) as UiState as SavingsUiState)
                        .selectedAction().value() as SavingsAction
                // The built event is handed to the same callback used by the other branches, and
                // nothing is returned to the caller.
                onSaveRecurrentlyClicked(
                    SavingsEvent.Action.Product.Open.RecurrentSaving(
                        deposit,
                        package_account,
                        event
                    )
                )
            }
            else -> {}
        }
    }
}
