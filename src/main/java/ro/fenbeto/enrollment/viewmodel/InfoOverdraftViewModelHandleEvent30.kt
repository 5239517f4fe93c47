/*
 * Holds one event and, when invoked, copies the state with message set to a FieldState of the pair
 * true and the event's text.
 */
package ro.fenbeto.enrollment.viewmodel

import common.FieldState
import common.InfoOverdraftEvents
import common.InfoOverdraftState

internal class InfoOverdraftViewModelHandleEvent30(private val
    event: InfoOverdraftEvents.Event) : (InfoOverdraftState) -> InfoOverdraftState {
  /**
   * The event must be a Message; any other Event subtype makes this cast throw ClassCastException.
   */
  override fun invoke(state: InfoOverdraftState): InfoOverdraftState =
      state.copy(message = FieldState(Pair(true, (event as InfoOverdraftEvents.Event.Message).text())))
}
