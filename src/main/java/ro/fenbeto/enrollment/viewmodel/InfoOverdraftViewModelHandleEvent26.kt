/*
 * Ignores the String field and returns the state copied with bottomCtaEnabled replaced by a
 * FieldState holding false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState
import common.InfoOverdraftState

internal object InfoOverdraftViewModelHandleEvent26 : (InfoOverdraftState,
    FieldState<String>) -> InfoOverdraftState {
  override fun invoke(state: InfoOverdraftState, field: FieldState<String>): InfoOverdraftState = state
      .copy(bottomCtaEnabled = FieldState(false))
}
