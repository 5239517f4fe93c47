/*
 * Returns the state copied with message set to a FieldState of a pair with a false flag and empty
 * text.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState
import common.InfoOverdraftState

internal object InfoOverdraftViewModelHandleEvent31 : (InfoOverdraftState) -> InfoOverdraftState {
  override fun invoke(state: InfoOverdraftState): InfoOverdraftState =
      state.copy(message = FieldState(Pair(false, "")))
}
