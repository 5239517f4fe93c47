/*
 * Returns a copy of the state whose overdraftDetails is a fresh Event pairing true with the Named
 * payload's value.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event
import common.UiState
import common.ViewModelEvents

internal class InfoOverdraftViewModelHandleEvent36(private val event: ViewModelEvents.Payload) : Function1<UiState, UiState> {
    override fun invoke(array: UiState): UiState {
        // Any payload other than Named fails this cast with ClassCastException.
        return array.copy(overdraftDetails = Event(Pair(java.lang.Boolean.valueOf(true), (event as ViewModelEvents.Payload.Named).value)))
    }
}
