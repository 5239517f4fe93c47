package o

import com.insidesecure.hce.MatrixHCECard

/**
 * The data model of the list of cards that the user owns, during the enrollment: the cards, whether the last
 * 3-D Secure enrollment succeeded and whether cards that the user does not own are left to enroll.
 */
open class EnrollmentOwnedCardListState {
    /** The owned cards, once loaded. */
    var cards: List<MatrixHCECard> = emptyList()
        private set

    /** Whether the last 3-D Secure enrollment of a card succeeded; null before any. */
    var isEnrolled: Boolean? = null
        private set

    /** Whether cards that the user does not own are left to enroll; null before the check. */
    var hasUnownedCards: Boolean? = null
        private set

    /** Keeps the owned [cards] that were loaded. */
    fun write(cards: List<MatrixHCECard>) {
        this.cards = cards
    }

    /** Keeps whether the last 3-D Secure enrollment [succeeded]. */
    fun write(succeeded: Boolean) {
        isEnrolled = succeeded
    }

    /** Keeps whether cards that the user does not own are left to enroll. */
    fun read(hasUnownedCards: Boolean) {
        this.hasUnownedCards = hasUnownedCards
    }
}
