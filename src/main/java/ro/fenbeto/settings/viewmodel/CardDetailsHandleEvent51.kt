/*
 * Turns a Delayed event into a Write.Read command carrying its delayMillis.
 */
package ro.fenbeto.settings.viewmodel

import domain.CardEvent

internal class CardDetailsHandleEvent51(
  private val event: CardEvent.Event,
) : () -> CardEvent.Write {
  /**
   * Any event that is not Delayed makes this cast throw ClassCastException.
   */
  override fun invoke(): CardEvent.Write =
    CardEvent.Write.Read((event as CardEvent.Event.Delayed).delayMillis)
}
