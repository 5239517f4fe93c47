/*
 * Reports each edit of the amount text to the view model as an AmountChanged event, together with
 * a validity flag read from the current SavingsOperationState.
 */
package o

import common.UiState

import shared.StateValue

import domain.CallDispatcher

internal class AmountChangedAction(private val viewModel: SavingsOperationViewModel) : (String) -> Unit {

    override fun invoke(amount: String) {
        val handler = viewModel.eventHandler()
        val state = CallDispatcher.call(arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)) as UiState as SavingsOperationState
        // The flag is the StateValue's current value cast to Boolean, so a null or non-Boolean
        // value throws here.
        val isValid = (SavingsOperationState.dispatch(arrayOf<Any?>(state), -1213208471, 1213208471, System.identityHashCode(state)) as StateValue).current() as Boolean
        handler.invoke(SavingsOperationContract.Event.AmountChanged(amount, isValid))
    }
}
