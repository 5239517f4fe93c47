/*
 * Tap callback that hands the bound card's payload to onSelect when invoked.
 */
package o

import core.CardItem

internal class CardRenderActionLambda(
    private val onSelect: (CardPayload) -> Unit,
    private val card: CardItem
) : Function0<Unit> {
    override fun invoke() {
        onSelect(card.payload())
    }
}
