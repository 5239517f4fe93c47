package domain

import com.insidesecure.hce.MatrixHCECard

/**
 * The data model of the Google Pay in-app card verification screen: the card, its activation code, the last four
 * digits of its number and whether it is among the cards presented in the app; each is null until known.
 */
class GooglePayInAppCardVerificationState {
    private var card: MatrixHCECard? = null
    private var activationCode: String? = null
    private var cardPanLastFour: String? = null
    private var cardInPresentment: Boolean? = null

    fun getCard(): MatrixHCECard? = card

    fun setCard(card: MatrixHCECard?) {
        this.card = card
    }

    fun getActivationCode(): String? = activationCode

    fun setActivationCode(activationCode: String) {
        this.activationCode = activationCode
    }

    fun getCardPanLastFour(): String? = cardPanLastFour

    fun setCardPanLastFour(cardPanLastFour: String) {
        this.cardPanLastFour = cardPanLastFour
    }

    fun isCardInPresentment(): Boolean? = cardInPresentment

    fun setCardInPresentment(isInPresentment: Boolean) {
        cardInPresentment = isInPresentment
    }
}
