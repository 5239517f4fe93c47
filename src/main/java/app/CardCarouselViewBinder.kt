/*
 * Stores a payment hint and icon on a CardCarouselView, then redraws the selected card, or resets
 * the title and subtitle to their defaults when the carousel's card list is null or empty.
 */
package app

import com.insidesecure.hce.MatrixHCECard

public object CardCarouselViewBinder {
    @JvmStatic
    fun setPaymentHint(view: CardCarouselView, paymentHint: String?) {
        setPaymentHintWithIcon(view, paymentHint, 0)
    }

    @JvmStatic
    fun setPaymentHintWithIcon(view: CardCarouselView, paymentHint: String?, hintIcon: Int) {
        // A null hint is stored as an empty string.
        view.mPaymentHint = paymentHint.orEmpty()
        view.mHintIcon = hintIcon
        val cardsState: List<MatrixHCECard>? = view.getCarouselData().getCards()
        if (cardsState != null && !cardsState.isEmpty()) {
            val selectedCard: MatrixHCECard? = view.getSelectedCard()
            if (selectedCard != null) {
                view.updateCard(selectedCard)
            }
        } else {
            view.setCarouselTitle(view.getDefaultTitle(), view.getDefaultSubtitle())
        }
    }
}
