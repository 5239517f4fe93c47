/*
 * Creates an empty HCE card for the given card details on the manager's current HCE instance, then
 * sets it up using the highest existing card order. Mastercard and Maestro brands use the
 * Mastercard scheme, and every other brand uses Visa; without a current HCE nothing happens.
 */
package o

import app.HceCardManager

import common.CardBrand

import common.CardDetails

import com.insidesecure.hce.MatrixHCEPaymentScheme

internal class CreateCardLambda(
    private val card: CardDetails,
    private val manager: HceCardManager
) : () -> Unit {

    override fun invoke() {
        val paymentScheme = if (card.brand() == CardBrand.MASTERCARD || card.brand() == CardBrand.MAESTRO) {
            MatrixHCEPaymentScheme.MASTERCARD
        } else {
            MatrixHCEPaymentScheme.VISA
        }
        val hce = manager.currentHce()
        if (hce != null) {
            val account = HceCardManager.accountFor(manager, hce, paymentScheme)
            val list = hce.getCards(null)
            // A null card list gives -1 as the order passed to setup.
            val max = if (list != null) CardUtils.maxOrder(list) else -1
            val createEmptyCard = hce.createEmptyCard(account.accountName, card.label(), paymentScheme)
            if (createEmptyCard != null) {
                CardUtils.setup(createEmptyCard, card, max)
            }
        }
    }
}
