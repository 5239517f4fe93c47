/*
 * Builds a new state through copy, changing only bottomCtaEnabled to a FieldState holding true.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState
import common.InfoOverdraftState

internal object InfoOverdraftViewModelHandleEvent12 : (InfoOverdraftState) -> InfoOverdraftState {
  override fun invoke(state: InfoOverdraftState): InfoOverdraftState =
      state.copy(bottomCtaEnabled = FieldState(true))
}
