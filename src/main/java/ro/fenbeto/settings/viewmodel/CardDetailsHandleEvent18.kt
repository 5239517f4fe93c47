/*
 * Stores the captured event's readAt, wrapped in a new AvailableValue, as the session's reading
 * value.
 */
package ro.fenbeto.settings.viewmodel

import domain.AvailableValue
import domain.CardEvent
import o.CardSessionState

internal class CardDetailsHandleEvent18(
  private val event: CardEvent.Event,
) : (CardSessionState) -> CardSessionState {
  /**
   * The event must be a Reading; any other event type makes this cast throw ClassCastException.
   */
  override fun invoke(state: CardSessionState): CardSessionState =
    state.copy(reading = AvailableValue((event as CardEvent.Event.Reading).readAt))
}
