/*
 * Both branches copy the state with bottomCtaEnabled as a FieldState holding false. Only when the
 * dispatch result is false is the field itself stored as componentFactory; otherwise the existing
 * componentFactory stays.
 */
package ro.fenbeto.enrollment.viewmodel

import common.ComponentFactory
import common.FieldState
import common.InfoOverdraftState

internal object InfoOverdraftViewModelHandleEvent3 : (InfoOverdraftState,
    FieldState<ComponentFactory>) -> InfoOverdraftState {
  /**
   * Casting the dispatch result to Boolean throws if it is null or of another type, so no state is
   * returned in that case.
   */
  override fun invoke(state: InfoOverdraftState, field: FieldState<ComponentFactory>):
      InfoOverdraftState = when {
    // Flag of the field, resolved through FieldState.dispatch
    FieldState.dispatch(arrayOf<Any?>(field), 324526967, -324526966,
        System.identityHashCode(field)) as Boolean -> state.copy(bottomCtaEnabled = FieldState(false))
    else -> state.copy(bottomCtaEnabled = FieldState(false),
        componentFactory = field)
  }
}
