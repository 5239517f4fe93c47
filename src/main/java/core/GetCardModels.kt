/*
 * Loads cards from the source, passing null, and maps each card to a model. When
 * CardSorting.sortByModel approves the list, the models are ordered by position after mapping.
 * Otherwise the raw cards are sorted with MatrixCardComparator before mapping.
 */
package core

import com.insidesecure.hce.MatrixHCECard
import java.util.Collections

class GetCardModels @Injected constructor(
    private val mappings: CardSource
) : UseCase<List<CardModel>>() {
    override fun load(): AsyncResult<List<CardModel>> {
        return mappings.loadCards(null).map(CardsToModels)
    }

    private object CardsToModels : Function1<List<MatrixHCECard>, List<CardModel>> {
        override fun invoke(cards: List<MatrixHCECard>): List<CardModel> {
            return cards.let {
                if (CardSorting.sortByModel(it)) {
                    it.map { card -> CardModelMapper.invoke(card) }.sortedWith(CardComparator())
                } else {
                    // This sorts the source's list in place, so the list must be mutable.
                    Collections.sort(cards, MatrixCardComparator())
                    cards.map { card -> CardModelMapper.invoke(card) }
                }
            }
        }

        class CardComparator : Comparator<CardModel> {
            /**
             * Orders models by ascending position.
             */
            override fun compare(o1: CardModel, o2: CardModel): Int = compareValues(o1.getPosition(), o2.getPosition())
        }
    }
}
