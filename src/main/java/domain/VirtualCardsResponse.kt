package domain

import ro.fenbeto.commons.ui.model.DefaultCardModel

/** What the virtual cards use case gives back: the user's virtual cards and whether the SCA was completed. */
class VirtualCardsResponse(
    private val cards: List<DefaultCardModel>?,
    private val scaCompleted: Boolean,
) {
    fun cards(): List<DefaultCardModel>? = cards

    fun scaCompleted(): Boolean = scaCompleted
}
