package common

import com.insidesecure.hce.MatrixHCECard

/** The data model of the list of cards that the user can enroll but does not own. */
open class EnrollmentUnownedCardListDataModel {
    /** The cards of the list, once loaded. */
    var cards: List<MatrixHCECard> = emptyList()
        private set

    /** Keeps the [cards] that were loaded. */
    fun onCardsLoaded(cards: List<MatrixHCECard>) {
        this.cards = cards
    }
}
