/*
 * Reducer that sets the ninth state field to an Async built with true. The Flag event reducer
 * writes to the same field.
 */
package ro.fenbeto.deposits.viewmodel

import common.ConfirmationState
import common.Async

internal object DepositConfirmationViewModelHandleEvent3Terms: Function1<ConfirmationState, ConfirmationState> {

  override fun invoke(state: ConfirmationState) : ConfirmationState {
    return ConfirmationState.copy(state, null, null, null, null, null, null, null, null, Async(true, null, false, null, false, 30), null, null, null, null, null, null, null, 65279)
  }
}
