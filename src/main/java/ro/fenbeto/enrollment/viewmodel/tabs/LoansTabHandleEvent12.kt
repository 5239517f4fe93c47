/*
 * Reducer that copies the state with isPromotionalMessageVisible taken directly from a
 * PromotionalMessageVisibilityChanged event.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.LoansTabContract
import common.LoansTabState

private class LoansTabHandleEvent12(private val event: LoansTabContract.Event) :
    Function1<LoansTabState, LoansTabState> {
    override fun invoke(currentState: LoansTabState): LoansTabState {
        return with(currentState) {
            // The cast fails with ClassCastException for any other event subtype.
            copy(
                isPromotionalMessageVisible = (event as LoansTabContract.Event.PromotionalMessageVisibilityChanged).isVisible
            )
        }
    }
}
