/*
 * Copies the state with overdraftAlert set to a new Event wrapping false. The Unit Event argument
 * is left unused.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event
import common.UiState

internal object InfoOverdraftViewModelHandleEvent47 : Function2<UiState, Event<Unit>, UiState> {
    override fun invoke(array: UiState, available: Event<Unit>): UiState {
        return array.copy(overdraftAlert = Event(java.lang.Boolean.valueOf(false)))
    }
}
