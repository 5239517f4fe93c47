/*
 * Returns true only when both the dispatch result for the field and its self flag are false;
 * either one being true yields false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState
import common.SelectedOption

internal object InfoOverdraftViewModelHandleEvent13 :
    (FieldState<SelectedOption>) -> Boolean {
  // Flag of the field, resolved through FieldState.dispatch
  override fun invoke(field: FieldState<SelectedOption>): Boolean =
      !(FieldState.dispatch(arrayOf<Any?>(field), 324526967, -324526966,
          System.identityHashCode(field)) as Boolean) && !field.self
}
