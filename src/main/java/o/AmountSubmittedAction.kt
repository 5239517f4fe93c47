/*
 * Builds the AmountSubmitted event for the entered amount, with the funds available and the upper
 * limit that apply to the current operation type. Withdrawals use the account balance and the
 * maximum withdrawal, and every other type uses the state's available amount and maximum amount.
 * The state is read afresh through CallDispatcher for each value, and an OperationTypeChanged
 * event always follows the submit event.
 */
package o

import common.UiState

import domain.CallDispatcher
import java.math.BigDecimal
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

internal class AmountSubmittedAction(private val viewModel: SavingsOperationViewModel) : (String) -> Unit {

    override fun invoke(amount: String) {
        val handler = viewModel.eventHandler()
        val available: String?
        if ((CallDispatcher.call(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as UiState as SavingsOperationState).operationType().current() == SavingsOperationType.WITHDRAW_MONEY) {
            available = ((CallDispatcher.call(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as UiState as SavingsOperationState).savingAccount().current() as SavingAccountModel).balance.toString()
        } else {
            available = (CallDispatcher.call(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as UiState as SavingsOperationState).availableAmount().current() as String?
        }
        // The type is checked again here, so available and limit are chosen by the same
        // WITHDRAW_MONEY test and stay paired.
        val limit: BigDecimal? = if ((CallDispatcher.call(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as UiState as SavingsOperationState).operationType().current() == SavingsOperationType.WITHDRAW_MONEY) {
            (CallDispatcher.call(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as UiState as SavingsOperationState).maximumWithdrawal().current() as BigDecimal?
        } else {
            (CallDispatcher.call(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as UiState as SavingsOperationState).maximumAmount().current() as BigDecimal?
        }
        handler.invoke(SavingsOperationContract.Event.AmountSubmitted(amount, available, limit))
        // The operation type is read through viewModel.state() only after AmountSubmitted has been
        // handed to the handler, then re-sent as its own event.
        viewModel.eventHandler().invoke(SavingsOperationContract.Event.OperationTypeChanged((viewModel.state() as SavingsOperationState).operationType().current() as SavingsOperationType?))
    }
}
