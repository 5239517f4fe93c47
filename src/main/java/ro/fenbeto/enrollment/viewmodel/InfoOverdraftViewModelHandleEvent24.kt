/*
 * Returns the negation of the self flag of the given String field.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState

internal object InfoOverdraftViewModelHandleEvent24 : (FieldState<String>) -> Boolean {
  override fun invoke(field: FieldState<String>): Boolean = !field.self
}
