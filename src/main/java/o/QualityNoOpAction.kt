/*
 * Shared handler that takes a card item and ignores it.
 */
package o

import core.CardItem

internal object QualityNoOpAction : (CardItem) -> Unit {
    override fun invoke(item: CardItem) {
    }
}
