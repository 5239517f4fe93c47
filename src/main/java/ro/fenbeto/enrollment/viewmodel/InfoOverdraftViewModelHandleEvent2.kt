/*
 * Returns the negation of self for a field holding a ComponentFactory.
 */
package ro.fenbeto.enrollment.viewmodel

import common.ComponentFactory
import common.FieldState

internal object InfoOverdraftViewModelHandleEvent2 : (FieldState<ComponentFactory>) ->
    Boolean {
  override fun invoke(field: FieldState<ComponentFactory>): Boolean = !field.self
}
