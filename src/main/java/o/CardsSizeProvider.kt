/*
 * Each call counts items in the holder's current card list.
 */
package o

import domain.CardList

internal class CardsSizeProvider(
    private val source: StateHolder<CardList>,
) : () -> Int {
    override fun invoke(): Int {
        return source.current().items().size
    }
}
