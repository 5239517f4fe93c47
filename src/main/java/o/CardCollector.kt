/*
 * Turns each flow emission into card-screen events. The emitted value is ignored; only the current
 * index, the held card list and the settings are read.
 */
package o

import app.CardScreen

import core.CardItem

import common.IndexState

import app.CardSettings
import kotlinx.coroutines.flow.FlowCollector

internal class CardCollector<T>(
    private val sizes: ValueHolder<List<CardItem>>,
    private val observer: IndexState,
    private val size: CardPicker,
    private val cards: ValueHolder<CardSettings>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collectCard()
    }

    private fun collectCard() {
        // An index outside the list gives null, so the selection step below is skipped.
        val card = sizes.current().getOrNull(observer.currentIndex())
        // This is sent on every emission, before any selection event, even when no card exists at
        // the index.
        size.eventHandler().invoke(CardScreen.Event.PageChanged)
        // A credit card at the current index is also selected when the settings allow it.
        card?.let {
            if (it.cardType() == CardType.CREDIT && cards.current().isEnabled()) {
                size.eventHandler().invoke(CardScreen.Event.CreditCardSelected(it.cardId()))
            }
        }
    }
}
