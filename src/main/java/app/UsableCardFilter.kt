/*
 * Accepts a card only when it is unexpired, activated, and not suspended, closed or locked, and
 * its status is neither TEMPORARILY_BLOCKED nor BLOCKED. HCE cards and regular cards go through
 * the same sequence of checks.
 */
package app

import com.insidesecure.hce.MatrixHCECard

class UsableCardFilter private constructor() : CardFilter() {
    /**
     * status is read twice, once per excluded value; because of &&, these reads run only after the
     * boolean checks pass.
     */
    override fun acceptsHceCard(card: MatrixHCECard): Boolean = !HceCardChecks.isExpired(card)
            && HceCardChecks.isActivated(card)
            && !HceCardChecks.isSuspended(card)
            && !HceCardChecks.isClosed(card)
            && !HceCardChecks.isLocked(card)
            && HceCardChecks.status(card) != CardStatus.TEMPORARILY_BLOCKED
            && HceCardChecks.status(card) != CardStatus.BLOCKED


    override fun acceptsCard(card: CardDetails): Boolean = !card.isExpired()
            && card.isActivated()
            && !card.isSuspended()
            && !card.isClosed()
            && !card.isLocked()
            && card.status() != CardStatus.TEMPORARILY_BLOCKED
            && card.status() != CardStatus.BLOCKED


    companion object {
        fun create(): UsableCardFilter = UsableCardFilter()
    }
}
