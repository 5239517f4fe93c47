/*
 * Static binding helpers for PaymentCardView. bindCard copies one card, which may be null, into
 * the binding along with its icon, name, subtitle and state flags. setCardStatus stores a
 * CardStatus and picks a status icon. A null card makes the locked and active flags false.
 */
package app

import android.widget.ImageView
import com.insidesecure.hce.MatrixHCECard
import ro.fenbeto.pay.R

public object PaymentCardViewBinder {
    @JvmStatic
    fun bindCard(view: PaymentCardView, selectedCard: MatrixHCECard?) {
        view.binding.setCard(selectedCard)
        view.binding.setClickHandler(view.ClickHandler())
        if (selectedCard != null) {
            CardExtensions.getCardLabel(selectedCard)
        }
        view.binding.setCardIcon(view.getCardIcon(selectedCard))
        view.binding.setCardName(PaymentCardView.dispatch(arrayOf<Any?>(view, selectedCard), 846926807, -846926807, System.identityHashCode(view)) as String)
        view.binding.setCardLocked(if (selectedCard != null) CardStateExtensions.isCardLocked(selectedCard) else false)
        view.binding.setCardSubtitle(view.getCardSubtitle(selectedCard))
        if (selectedCard == null || CardExtensions.getCardScheme(selectedCard) == null) {
            val scheme = CardScheme.UNKNOWN
        }
        view.binding.setCardActive(if (selectedCard != null) CardExtensions.isCardActive(selectedCard) else false)
        // The card is supported when its profile's productCode is in
        // SupportedProducts.productCodes(). With no card, the lookup is for null.
        view.binding.setSupportedProduct(SupportedProducts.productCodes().contains(if (selectedCard != null) CardExtensions.getCardProfile(selectedCard).productCode else null))
    }

    @JvmStatic
    fun getCardStatus(view: PaymentCardView): CardStatus? {
        return view.binding.getStatus()
    }

    @JvmStatic
    fun setCardStatus(view: PaymentCardView, status: CardStatus?) {
        view.binding.setStatus(status)
        // NONE leaves the current icon untouched. Every other status, null included, sets an icon.
        if (status != CardStatus.NONE) {
            val statusIcon: ImageView = view.binding.statusIcon
            statusIcon.setImageResource(
                when (getCardStatus(view)) {
                    CardStatus.PAYMENT_AND_P2P -> 2131232228
                    CardStatus.PAYMENT -> 2131232227
                    CardStatus.ADDED_TO_G_PAY -> R.drawable.ic_checked
                    else -> 0
                }
            )
        }
    }
}
