/*
 * Maps any unit state to the Cancelled effect; the argument is ignored, so every call gives
 * Cancelled.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsContract
import domain.UiState

object AccountRecipientsHandleEvent6 : (UiState<Unit>) -> AccountRecipientsContract.Effect {
    override operator fun invoke(it: UiState<Unit>): AccountRecipientsContract.Effect {
        return AccountRecipientsContract.Effect.Cancelled
    }
}
