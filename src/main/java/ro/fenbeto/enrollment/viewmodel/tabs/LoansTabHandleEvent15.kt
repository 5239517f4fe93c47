/*
 * Reducer that replaces isLoansFullyLoaded with the supplied StateValue, leaving every other field
 * unchanged.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.LoansTabState
import common.StateValue

private object LoansTabHandleEvent15 : Function2<LoansTabState, StateValue<Boolean>, LoansTabState> {
    override fun invoke(currentState: LoansTabState, available: StateValue<Boolean>): LoansTabState {
        return with(currentState) {
            copy(
                isLoansFullyLoaded = available
            )
        }
    }
}
