/*
 * Reducer that sets the second and sixteenth state fields to an Async built with true and passes
 * null for every other field.
 */
package ro.fenbeto.deposits.viewmodel

import common.Async
import common.ConfirmationState

internal object DepositConfirmationViewModelHandleEvent11: (ConfirmationState) -> ConfirmationState {

  override fun invoke(state: ConfirmationState) : ConfirmationState {
    return ConfirmationState.copy(state, null, Async(true, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, null, Async(true, null, false, null, false, 30), 32765)
  }
}
