package domain

import com.insidesecure.hce.MatrixHCECard

/** The data model of the round-up card picker: the cards to pick from. */
class RoundUpPickCardState {

    private var cards: List<MatrixHCECard> = emptyList()

    fun getCards(): List<MatrixHCECard> = cards

    /** Replaces the cards to pick from with [cards]. */
    fun setCards(cards: List<MatrixHCECard>) {
        this.cards = cards
    }
}
