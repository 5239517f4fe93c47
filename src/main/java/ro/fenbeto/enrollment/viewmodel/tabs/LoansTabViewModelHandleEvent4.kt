/*
 * Copies the state with selectedPosition taken from the event's position and the toggle forced
 * OFF; the cast runs on each call, so any non-PositionSelected event throws ClassCastException.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.LoansTabContract
import common.LoansTabState
import common.StateValue
import common.ToggleState
import kotlin.jvm.internal.Lambda

internal class LoansTabViewModelHandleEvent4(
    private val event: LoansTabContract.Event
) : Lambda<LoansTabState>(1), (LoansTabState) -> LoansTabState {

    override fun invoke(state: LoansTabState): LoansTabState {
        return state.copy(
            selectedPosition = StateValue((event as LoansTabContract.Event.PositionSelected).position),
            toggleState = StateValue(ToggleState.OFF)
        )
    }
}
