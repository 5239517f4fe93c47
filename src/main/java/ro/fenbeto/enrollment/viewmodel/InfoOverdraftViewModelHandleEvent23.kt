/*
 * Returns true only when self and the dispatch result are both false; self is read first, so a
 * true self skips dispatch.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState

internal object InfoOverdraftViewModelHandleEvent23 : (FieldState<String>) -> Boolean {
  // Flag of the field, resolved through FieldState.dispatch
  override fun invoke(field: FieldState<String>): Boolean = !field.self &&
      !(FieldState.dispatch(arrayOf<Any?>(field), 324526967, -324526966,
          System.identityHashCode(field)) as Boolean)
}
