package o

import app.HceCardManager

import com.insidesecure.hce.MatrixHCECard
import com.insidesecure.hce.MatrixHCEError

internal class HceCardToggleAction(private val cardManager: HceCardManager) : () -> Boolean {
    override fun invoke(): Boolean {
        // Find if any card is selected
        var selectedCard: MatrixHCECard? = null
        // A null matrixHce is treated as an empty card list.
        val cards = cardManager.matrixHce()?.getCards(null)
        for (card in cards ?: listOf()) {
            if (CardUtils.isSelected(card)) {
                selectedCard = card
                break
            }
        }

        // Cards whose string dispatch result equals the selected card's stay selected, including
        // the selected card itself.
        if (selectedCard != null) { // Deselect all other cards
            for (card in cardManager.matrixHce()?.getCards(null) ?: listOf())
                if (CardUtils.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036,
                        System.currentTimeMillis().toInt()) as String? !=
                    CardUtils.dispatch(arrayOf<Any?>(selectedCard), 1096480039, -1096480036,
                        System.currentTimeMillis().toInt()) as String?)
                    CardUtils.setSelected(card, false)
            // Returns false only when activation fails; the no-selection path always returns true.
            return selectedCard.setActive() == MatrixHCEError.SUCCESS
        } else { // keep the active card selected and deselect all others
            // With no selection and no active card, nothing changes.
            val activeCard = cardManager.matrixHce()?.getActiveCard()
            if (activeCard != null) {
                CardUtils.setSelected(activeCard, true)

                for (card in cardManager.matrixHce()?.getCards(null) ?: listOf()) {
                    if (CardUtils.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()) as String? !=
                        CardUtils.dispatch(arrayOf<Any?>(activeCard), 1096480039, -1096480036,
                            System.currentTimeMillis().toInt()) as String?)
                        CardUtils.setSelected(card, false)
                }
            }
        }
        return true
    }
}
