/*
 * Applies the usable-card checks (unexpired, activated, not suspended, closed or locked, status
 * neither TEMPORARILY_BLOCKED nor BLOCKED) and also requires the card currency to be RON. Both
 * card kinds share the same order of checks.
 */
package app

import com.insidesecure.hce.MatrixHCECard

class UsableRonCardFilter private constructor() : CardFilter() {
    /**
     * The currency test sits before the status tests, so a non-RON card is rejected without its
     * status being read.
     */
    override fun acceptsHceCard(card: MatrixHCECard): Boolean = !HceCardChecks.isExpired(card)
            && HceCardChecks.isActivated(card)
            && !HceCardChecks.isSuspended(card)
            && !HceCardChecks.isClosed(card)
            && !HceCardChecks.isLocked(card)
            && HceCardChecks.currency(card) == CurrencyCode.RON
            && HceCardChecks.status(card) != CardStatus.TEMPORARILY_BLOCKED
            && HceCardChecks.status(card) != CardStatus.BLOCKED


    override fun acceptsCard(card: CardDetails): Boolean = !card.isExpired()
            && card.isActivated()
            && !card.isSuspended()
            && !card.isClosed()
            && !card.isLocked()
            && card.currency() == CurrencyCode.RON
            && card.status() != CardStatus.TEMPORARILY_BLOCKED
            && card.status() != CardStatus.BLOCKED


    companion object {
        fun create(): UsableRonCardFilter = UsableRonCardFilter()
    }
}
