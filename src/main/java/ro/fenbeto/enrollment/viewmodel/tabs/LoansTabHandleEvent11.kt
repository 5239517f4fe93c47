/*
 * Reducer for a toggle change. It sets the confirm-write button ON when the event's toggle state
 * differs from the current toggleState value, and OFF when they match.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.LoansTabContract
import common.LoansTabState
import common.StateValue
import common.ToggleState

private class LoansTabHandleEvent11(private val event: LoansTabContract.Event) :
    Function1<LoansTabState, LoansTabState> {
    override fun invoke(currentState: LoansTabState): LoansTabState {
        return with(currentState) {
            // The cast throws ClassCastException unless the captured event is ToggleChanged. For
            // example, a current state equal to the event state gives OFF.
            copy(
                confirmWriteButtonState = if (toggleState().value() != (event as LoansTabContract.Event.ToggleChanged).state) StateValue(value = ToggleState.ON) else StateValue(value = ToggleState.OFF)
            )
        }
    }
}
