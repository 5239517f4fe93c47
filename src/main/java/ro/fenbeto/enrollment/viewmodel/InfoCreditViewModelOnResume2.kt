/*
 * Returns a state copy with isPolicyFlowInProgress set to Flagged(false), leaving all other fields
 * as they were.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Flagged
import common.InfoCreditState

private data object InfoCreditViewModelOnResume2 : (InfoCreditState) -> InfoCreditState {
    override fun invoke(
        state: InfoCreditState,
    ) = state.copy(
        isPolicyFlowInProgress = Flagged(false),
    )
}
