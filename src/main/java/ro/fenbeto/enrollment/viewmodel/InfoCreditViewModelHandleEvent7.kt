/*
 * Returns a state copy with shouldUpdateCreditDocument set to Flagged(true); the availability
 * reducer later sets this flag back to false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Flagged
import common.InfoCreditState

private data object InfoCreditViewModelHandleEvent7 : (InfoCreditState) -> InfoCreditState {
    override fun invoke(
        state: InfoCreditState,
    ) = state.copy(
        shouldUpdateCreditDocument = Flagged(true),
    )
}
