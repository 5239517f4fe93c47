package ro.fenbeto.enrollment.viewmodel.tabs

import domain.CardEvent

/**
 * Event must be CardEvent.Event.Text; the cast throws at invoke otherwise.
 */
internal class HandleEvent24Lambda21(
    private val event: CardEvent.Event)
    : () -> CardEvent.Action {
    override fun invoke(): CardEvent.Action {
        // Loads the card whose id the event carries.
        return CardEvent.Action.Load((event as CardEvent.Event.Text).cardId)
    }
}
