/*
 * Negates the field's self flag: a true self gives false, and the reverse.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState

internal object InfoOverdraftViewModelHandleEvent10 : (FieldState<Boolean>) -> Boolean {
  override fun invoke(field: FieldState<Boolean>): Boolean = !field.self
}
