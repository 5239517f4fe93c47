package domain

import com.insidesecure.hce.MatrixHCECard

/** The data model of CardSuccessfullyAddedViewModel: the card just added, which the screen shows. */
class CardSuccessfullyAddedState {
    private var card: MatrixHCECard? = null

    fun showCard(card: MatrixHCECard?) {
        this.card = card
    }

    fun selectedCard(): MatrixHCECard? = card
}
