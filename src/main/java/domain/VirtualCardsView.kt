package domain

import ro.fenbeto.commons.ui.model.DefaultCardModel

/** The data model of the add virtual card screen: the cards shown, and whether the screen can go on. */
class VirtualCardsView : ComputedState {
    var cards: List<DefaultCardModel>? = null
        private set
    var enabled: Boolean? = null
        private set

    override var computeMode: ComputeMode? = null

    fun showCards(cards: List<DefaultCardModel>?) {
        this.cards = cards
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
