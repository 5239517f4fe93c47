/*
 * Returns a state copy in which shouldUpdateCreditDocument is always Flagged(false);
 * confirmedLoanAvailability changes only on the branch with no error.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Flagged
import common.InfoCreditState

private data object InfoCreditViewModelHandleEvent43 : (InfoCreditState, Flagged<Boolean>) -> InfoCreditState {
    // The availability is only taken over when it carries no error.
    override fun invoke(
        state: InfoCreditState,
        available: Flagged<Boolean>,
    ) =
        if (!available.hasError)
            /**
             * Both fields change in one copy, so the reset and the new availability arrive
             * together in a single state.
             */
            state.copy(
                shouldUpdateCreditDocument = Flagged(false),
                confirmedLoanAvailability = Flagged(available.value),
            )
        else
            state.copy(shouldUpdateCreditDocument = Flagged(false))
}
