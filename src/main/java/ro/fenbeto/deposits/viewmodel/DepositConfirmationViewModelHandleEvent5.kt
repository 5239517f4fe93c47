/*
 * Reducer built from a FlagDefault event that stores the event's isFlagged() result in the sixth
 * state field.
 */
package ro.fenbeto.deposits.viewmodel

import common.Async
import common.ConfirmationContract
import common.ConfirmationState

internal class DepositConfirmationViewModelHandleEvent5(
  private val event: ConfirmationContract.ConfirmationEvent
) : Function1<ConfirmationState, ConfirmationState> {

  override fun invoke(state: ConfirmationState) : ConfirmationState {
    // The cast throws ClassCastException for any other event type, and every other field is passed
    // as null.
    return ConfirmationState.copy(state, null, null, null, null, null, Async((event as ConfirmationContract.ConfirmationEvent.FlagDefault).isFlagged(), null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, 65503)
  }
}
