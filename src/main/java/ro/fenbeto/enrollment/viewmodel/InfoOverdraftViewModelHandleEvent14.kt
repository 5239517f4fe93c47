/*
 * Returns the negation of the field's self flag, so a self of true gives false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState
import common.SelectedOption

internal object InfoOverdraftViewModelHandleEvent14 :
    (FieldState<SelectedOption>) -> Boolean {
  override fun invoke(field: FieldState<SelectedOption>): Boolean = !field.self
}
