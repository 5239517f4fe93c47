/*
 * Callback that sends an Open card action, carrying this card's id, to the screen's event handler.
 */
package o

import common.CardDetails

class CardBlockedActionLambda(private val gen: CardBlockedScreen, private val background: CardDetails) : Function0<Unit> {
    override fun invoke() {
        gen.getOnEvent().invoke(CardBlockedEvent.CardAction.Open(background.getId()))
    }
}
