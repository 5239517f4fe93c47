/*
 * Builds a flow from a function that reads the current index, and collects it with a card
 * collector that raises page-change and selection events.
 */
package o

import core.CardItem

import common.IndexState

import app.CardSettings

internal class SizeCollector(
    private val observer: IndexState,
    private val sizes: ValueHolder<List<CardItem>>,
    private val size: CardPicker,
    private val cards: ValueHolder<CardSettings>,
) {
    // Reacts to every change of the observed index.
    suspend fun collectSizes() {
        StateFlows.observe(ObservedSizeSupplier(observer)).collect(
            CardCollector(sizes, observer, size, cards),
        )
    }
}
