/*
 * Reducer that copies the chosen amount from a Selected event into selectedAmount.
 */
package ro.fenbeto.deposits.viewmodel

import domain.ChooseAmountContract.ChooseAmountEvent
import domain.ChooseAmountState

class HandleEventSelected(private val event: ChooseAmountEvent) :
    (ChooseAmountState) -> ChooseAmountState {
    override fun invoke(state: ChooseAmountState): ChooseAmountState {
        // The event must be a Selected; any other subtype makes this cast throw
        // ClassCastException.
        return state.copy(selectedAmount = (event as ChooseAmountEvent.Selected).amount)
    }
}
