/*
 * Turns a card-loaded event into an effect that shows the loaded card.
 */
package ro.fenbeto.settings.viewmodel

import domain.CardCallbackEvents as CardEvents

internal class CardDetailsHandleEvent7Effect(private val event: CardEvents.Event) : () -> CardEvents.Effect {
    override fun invoke(): CardEvents.Effect {
        // Throws ClassCastException for any other event type.
        val cardLoaded = event as CardEvents.Event.CardLoaded
        val card = cardLoaded.card()
        return CardEvents.Effect.Show(
            card
        )
    }
}
