/*
 * Returns a copy of the credit-info state with shouldHideBackButton set to Flagged(false); every
 * other field keeps its value.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Flagged
import common.InfoCreditState

private data object InfoCreditViewModelHandleEvent32 : (InfoCreditState) -> InfoCreditState {
    override fun invoke(
        state: InfoCreditState,
    ) = state.copy(
        shouldHideBackButton = Flagged(false),
    )
}
