/*
 * Reducer for an expired offer that sets seconds left to zero and the operation status field to
 * true, leaving all else unchanged.
 */
package ro.fenbeto.deposits.viewmodel

import domain.DepositConfirmationState
import common.FieldState

internal object OnOfferExpiredState : (DepositConfirmationState) -> DepositConfirmationState {
    override fun invoke(state: DepositConfirmationState) =
        state.copy(secondsLeft = FieldState(0L), opStatus = FieldState(true))
}
