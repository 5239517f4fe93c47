/*
 * Opens the confirmation step for a recurring operation, reading the amount, the recurrence
 * settings and the operation type from the current state and sending them to the navigation
 * callback as one Confirmation destination. It works like the one-off confirmation action, except
 * that the recurrence is filled in here.
 */
package o

import common.UiState

import domain.CallDispatcher
import ro.fenbeto.commons.model.SavingsRecurrentlyModel

internal class RecurringConfirmationAction(private val viewModel: SavingsOperationViewModel) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The callback is cast to a Destination consumer before any state is read, so a failing
        // cast stops the action before navigation.
        val navigator = CallDispatcher.call(arrayOf<Any?>(viewModel), 1598841046, -1598841035, System.identityHashCode(viewModel)) as (SavingsOperationContract.Event.Navigation.Destination) -> Unit
        val amount = (CallDispatcher.call(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as UiState as SavingsOperationState).amount().current() as String?
        val recurrence = (CallDispatcher.call(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as UiState as SavingsOperationState).recurrence().current() as SavingsRecurrentlyModel?
        val operationType = (CallDispatcher.call(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as UiState as SavingsOperationState).operationType().current() as SavingsOperationType?
        navigator.invoke(SavingsOperationContract.Event.Navigation.Destination.Confirmation(amount, recurrence, operationType))
    }
}
