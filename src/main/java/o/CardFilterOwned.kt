/*
 * Filters cards down to those that are neither excluded nor unavailable and whose ownership, read
 * through CardUtils.dispatch, equals CardOwnership.OWNED, keeping input order.
 */
package o

import com.insidesecure.hce.MatrixHCECard

internal object CardFilterOwned : (List<MatrixHCECard>) -> List<MatrixHCECard> {

    override fun invoke(cards: List<MatrixHCECard>): List<MatrixHCECard> {
        val ownedCards: MutableList<MatrixHCECard> = mutableListOf()
        for (card in cards) {
            // The ownership lookup runs only after both checks pass, and a null ownership result
            // never equals OWNED, so that card is dropped.
            if (CardUtils.isExcluded(card).not() &&
                    CardUtils.isUnavailable(card).not()) {
                // ownership of the card
                if (CardUtils.dispatch(arrayOf<Any?>(card), 1348995994, -1348995965,
                        System.currentTimeMillis().toInt()) as CardOwnership? == CardOwnership.OWNED) {
                    ownedCards.add(card)
                }
            }
        }
        return ownedCards
    }
}
