/*
 * Returns a copy of the state whose overdraftAction is a fresh Event holding a Triplet of true,
 * the Action payload's title and its onAction callback.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event
import common.Triplet
import common.UiState
import common.ViewModelEvents

internal class InfoOverdraftViewModelHandleEvent48(private val event: ViewModelEvents.Payload) : Function1<UiState, UiState> {
    override fun invoke(array: UiState): UiState {
        // The smart cast from the first as-check lets event.onAction be read without a second
        // cast; non-Action payloads throw ClassCastException.
        return array.copy(overdraftAction = Event(Triplet(java.lang.Boolean.valueOf(true), (event as ViewModelEvents.Payload.Action).title, event.onAction)))
    }
}
