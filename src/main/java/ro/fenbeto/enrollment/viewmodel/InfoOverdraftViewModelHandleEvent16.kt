/*
 * Ignores the field argument and returns a copy of the state with bottomCtaEnabled set to a
 * FieldState holding false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState
import common.InfoOverdraftState
import common.SelectedOption

internal object InfoOverdraftViewModelHandleEvent16 :
    (InfoOverdraftState, FieldState<SelectedOption>) -> InfoOverdraftState {
  override fun invoke(state: InfoOverdraftState, field: FieldState<SelectedOption>):
      InfoOverdraftState = state.copy(bottomCtaEnabled = FieldState(false))
}
