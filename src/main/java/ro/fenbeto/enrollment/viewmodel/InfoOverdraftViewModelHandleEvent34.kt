/*
 * Copies the state with overdraftMessage set to a new Event pairing true with an empty string,
 * whatever the input holds.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event
import common.UiState

internal object InfoOverdraftViewModelHandleEvent34 : Function1<UiState, UiState> {
    override fun invoke(array: UiState): UiState {
        return array.copy(overdraftMessage = Event(Pair(java.lang.Boolean.valueOf(true), "")))
    }
}
