/*
 * Keeps only the cards for which CardValidator.isRemoved is false, leaving the walk over the list
 * to CardFilters.filterCards.
 */
package o

import common.CardValidator

import com.insidesecure.hce.MatrixHCECard

internal object UnremovedCardsFilter : (List<MatrixHCECard>) -> List<MatrixHCECard> {
    override fun invoke(cards: List<MatrixHCECard>): List<MatrixHCECard> {
        return CardFilters.filterCards(cards) { provider ->
            !CardValidator.isRemoved(provider)
        }
    }
}
