package domain

import ro.fenbeto.commons.ui.model.DefaultCardModel

/** The data model of the add physical card screen: the cards shown, and whether the SCA was completed. */
class CardsView : ComputedState {
    var cards: List<DefaultCardModel>? = null
        private set
    var scaCompleted: Boolean? = null
        private set

    override var computeMode: ComputeMode? = null

    fun showCards(cards: List<DefaultCardModel>?) {
        this.cards = cards
    }

    fun setScaCompleted(scaCompleted: Boolean) {
        this.scaCompleted = scaCompleted
    }
}
