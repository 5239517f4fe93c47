/*
 * Maps every card list the repository streams into a fresh ArrayList of CardItem, each built with
 * CardState.NONE and true.
 */
package o

import core.CardItem
import core.CardState

class CardsUseCase @InjectConstructor constructor(
    private val SubSequence: CardRepository
) : StreamUseCase<List<CardItem>>() {

    override fun observe(): DataStream<List<CardItem>> {
        return SubSequence.cards().map { cards ->
            cards.mapTo(ArrayList<CardItem>()) { card -> CardItem(card, CardState.NONE, true) }
        }
    }
}
