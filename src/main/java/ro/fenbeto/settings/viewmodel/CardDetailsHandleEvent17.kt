/*
 * Stores the captured event's timeoutMillis, wrapped in a new AvailableValue, as the session's
 * timeout.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import domain.CardEvent
import o.CardSessionState

internal class CardDetailsHandleEvent17(
  private val event: CardEvent.Event,
) : (CardSessionState) -> CardSessionState {
  /**
   * The event must be a Cancellable; any other event type makes this cast throw
   * ClassCastException.
   */
  override fun invoke(state: CardSessionState): CardSessionState =
    state.copy(timeout = AvailableValue((event as CardEvent.Event.Cancellable).timeoutMillis))
}
