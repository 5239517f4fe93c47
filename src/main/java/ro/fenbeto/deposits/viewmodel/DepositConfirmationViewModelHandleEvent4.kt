/*
 * Reducer built from a Flag event that writes the event's isFlagged() result into the ninth state
 * field.
 */
package ro.fenbeto.deposits.viewmodel

import common.Async
import common.ConfirmationContract
import common.ConfirmationState

internal class DepositConfirmationViewModelHandleEvent4(
  private val event: ConfirmationContract.ConfirmationEvent
) : Function1<ConfirmationState, ConfirmationState> {

  override fun invoke(state: ConfirmationState) : ConfirmationState {
    // Uses the same field and trailing argument as DepositConfirmationViewModelHandleEvent3Terms,
    // so a later Flag event replaces the true value set there.
    return ConfirmationState.copy(state, null, null, null, null, null, null, null, null, Async((event as ConfirmationContract.ConfirmationEvent.Flag).isFlagged(), null, false, null, false, 30), null, null, null, null, null, null, null, 65279)
  }
}
