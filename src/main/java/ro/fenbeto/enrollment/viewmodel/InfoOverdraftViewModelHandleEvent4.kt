/*
 * Copies the state with overdraftAlert replaced by a new Event wrapping true, regardless of the
 * old value.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event
import common.UiState

internal object InfoOverdraftViewModelHandleEvent4 : Function1<UiState, UiState> {
    override fun invoke(array: UiState): UiState {
        return array.copy(overdraftAlert = Event(java.lang.Boolean.valueOf(true)))
    }
}
