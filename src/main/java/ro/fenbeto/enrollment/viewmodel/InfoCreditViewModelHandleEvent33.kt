/*
 * Returns a state copy whose errorMessage is replaced by Flagged(false to ""); the other fields
 * are carried over unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Flagged
import common.InfoCreditState

private data object InfoCreditViewModelHandleEvent33 : (InfoCreditState) -> InfoCreditState {
    override fun invoke(
        state: InfoCreditState,
    ) = state.copy(
        errorMessage = Flagged(false to ""),
    )
}
