/*
 * Accepts a card only when it is unexpired, activated, not suspended, closed or locked, and
 * payment-enabled; the HCE and regular paths apply the same sequence.
 */
package app

import com.insidesecure.hce.MatrixHCECard

class PaymentEnabledCardFilter private constructor() : CardFilter() {
    override fun acceptsHceCard(card: MatrixHCECard): Boolean = !HceCardChecks.isExpired(card)
            && HceCardChecks.isActivated(card)
            && !HceCardChecks.isSuspended(card)
            && !HceCardChecks.isClosed(card)
            && !HceCardChecks.isLocked(card)
            && HceCardChecks.isPaymentEnabled(card)


    /**
     * The final condition comes from CardDetails.dispatch cast to Boolean, and && short-circuits,
     * so it runs only after the five status checks pass.
     */
    override fun acceptsCard(card: CardDetails): Boolean = !card.isExpired()
            && card.isActivated()
            && !card.isSuspended()
            && !card.isClosed()
            && !card.isLocked()
            && CardDetails.dispatch(arrayOf<Any>(card), -623812664, 623812673, System.identityHashCode(card)) as Boolean


    companion object {
        fun create(): PaymentEnabledCardFilter = PaymentEnabledCardFilter()
    }
}
