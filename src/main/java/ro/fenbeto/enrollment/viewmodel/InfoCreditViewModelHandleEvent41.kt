/*
 * Copies the state and sets isNotLoanAvailable to a new Flagged that wraps available.value;
 * available's hasError is never read here.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Flagged
import common.InfoCreditState

private data object InfoCreditViewModelHandleEvent41 : (InfoCreditState, Flagged<Boolean>) -> InfoCreditState {
    override fun invoke(
        state: InfoCreditState,
        available: Flagged<Boolean>,
    ) = state.copy(
        isNotLoanAvailable = Flagged(available.value),
    )
}
