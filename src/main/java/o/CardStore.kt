package o

import com.insidesecure.hce.MatrixHCE
import com.insidesecure.hce.MatrixHCECard

/**
 * The cards that the running HCE library holds, reached by their card name (the id that the card actions are given).
 * A card the library does not hold is an error, so the emitter of the action that asked for it gets that error.
 */
internal object CardStore {

    /** Looks up the card that the library holds under [cardId]. */
    fun lookup(cardId: String): MatrixHCECard = card(cardId)

    /** Reads the card that the library holds under [cardId]. */
    fun read(cardId: String): MatrixHCECard = card(cardId)

    /** Fetches the card that the library holds under [cardId]. */
    fun fetch(cardId: String): MatrixHCECard = card(cardId)

    private fun card(cardId: String): MatrixHCECard =
        MatrixHCE.MatrixHCEFactory.getInstance().getCard(cardId)
            ?: throw NoSuchElementException("No HCE card named $cardId")
}
