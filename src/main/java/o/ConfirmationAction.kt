/*
 * Opens the confirmation step for a one-off operation, sending the current amount and operation
 * type from the state to the navigation callback.
 */
package o

import common.UiState

import domain.CallDispatcher

internal class ConfirmationAction(private val viewModel: SavingsOperationViewModel) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The navigation callback comes back untyped and is cast to a Destination consumer, so a
        // result of any other shape fails here with ClassCastException.
        val navigator = CallDispatcher.call(arrayOf<Any?>(viewModel), 1598841046, -1598841035, System.identityHashCode(viewModel)) as (SavingsOperationContract.Event.Navigation.Destination) -> Unit
        val amount = (CallDispatcher.call(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as UiState as SavingsOperationState).amount().current() as String?
        val operationType = (CallDispatcher.call(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as UiState as SavingsOperationState).operationType().current() as SavingsOperationType?
        navigator.invoke(SavingsOperationContract.Event.Navigation.Destination.Confirmation(amount, null, operationType))
    }
}
