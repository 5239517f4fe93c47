package shared

import com.insidesecure.hce.MatrixHCECard

/** State of the card picker: the enrolled cards, the one picked and whether the cards still load. */
data class PickCardState(
    val cards: List<MatrixHCECard> = emptyList(),
    val selectedIndex: Int = 0,
    val isLoading: Boolean = true,
) : ViewState {
    /** The state with the enrolled [cards] loaded, [selectedIndex] picked and the loading flag set to [isLoading]. */
    fun withEnrolledCards(cards: List<MatrixHCECard>, selectedIndex: Int, isLoading: Boolean): PickCardState =
        copy(cards = cards, selectedIndex = selectedIndex, isLoading = isLoading)

    companion object {
        /** The state with [card] picked. */
        @JvmStatic
        fun selectCard(state: PickCardState, card: MatrixHCECard): PickCardState =
            state.copy(selectedIndex = state.cards.indexOf(card))
    }
}
