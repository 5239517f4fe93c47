/*
 * Filters cards down to those that are neither excluded nor unavailable and whose dispatched
 * ownership equals CardOwnership.UNOWNED, keeping input order.
 */
package o

import com.insidesecure.hce.MatrixHCECard

internal object CardFilterUnowned : (List<MatrixHCECard>) -> List<MatrixHCECard> {

    override fun invoke(cards: List<MatrixHCECard>): List<MatrixHCECard> {
        val unownedCards: MutableList<MatrixHCECard> = mutableListOf()
        for (card in cards) {
            // The checks for excluded and unavailable cards run before the ownership lookup, so
            // these cards are left out of both filters.
            if (CardUtils.isExcluded(card) || CardUtils.isUnavailable(card)) {
                continue
            }
            // ownership of the card
            if (CardUtils.dispatch(arrayOf<Any?>(card), 1348995994, -1348995965,
                    System.currentTimeMillis().toInt()) as CardOwnership? == CardOwnership.UNOWNED) {
                // A null ownership result matches neither OWNED nor UNOWNED.
                unownedCards.add(card)
            }
        }
        return unownedCards
    }

}
