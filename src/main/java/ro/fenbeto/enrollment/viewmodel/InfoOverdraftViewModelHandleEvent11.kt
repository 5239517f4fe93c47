/*
 * Both branches copy the state with bottomCtaEnabled set to a FieldState holding false. Only when
 * the dispatch result is false does the field's value also go into booleanValue as a fresh
 * FieldState.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState
import common.InfoOverdraftState

internal object InfoOverdraftViewModelHandleEvent11 :
    (InfoOverdraftState, FieldState<Boolean>) -> InfoOverdraftState {
  /**
   * The dispatch result is cast to Boolean, so a null or non-Boolean result makes the cast throw
   * and no state is returned.
   */
  override fun invoke(state: InfoOverdraftState, field: FieldState<Boolean>):
      InfoOverdraftState = when {
    // Flag of the field, resolved through FieldState.dispatch
    FieldState.dispatch(arrayOf<Any?>(field), 324526967, -324526966,
        System.identityHashCode(field)) as Boolean -> state.copy(bottomCtaEnabled = FieldState(false))
    else -> state.copy(booleanValue = FieldState(field.value),
        bottomCtaEnabled = FieldState(false))
  }
}
