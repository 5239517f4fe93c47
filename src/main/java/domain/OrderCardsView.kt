package domain

import ro.fenbeto.commons.ui.model.DefaultCardModel

/** The data model of the order cards screen: the cards in their order, and whether the new order was saved. */
class OrderCardsView {
    var cards: List<DefaultCardModel>? = null
        private set
    var isDone: Boolean? = null
        private set

    fun setCards(cards: List<DefaultCardModel>?) {
        this.cards = cards
    }

    fun setReorderResult(isDone: Boolean?) {
        this.isDone = isDone
    }
}
