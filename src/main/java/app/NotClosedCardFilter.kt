/*
 * Card filter that passes cards not reported as closed, for both CardInfo and MatrixHCECard
 * inputs; instances come only from create().
 */
package app

import com.insidesecure.hce.MatrixHCECard

public class NotClosedCardFilter private constructor() : CardFilter() {
    /**
     * The CardInfo check goes through CardChecks.dispatch and negates its Boolean result; the last
     * argument is the current time truncated to Int.
     */
    public override fun matchesCardInfo(info: CardInfo): Boolean =
        !(CardChecks.dispatch(arrayOf<Any?>(info), -758906668, 758906668, System.currentTimeMillis().toInt()) as Boolean)

    companion object {
        public fun create(): NotClosedCardFilter = NotClosedCardFilter()
    }

    public override fun matchesCard(card: MatrixHCECard): Boolean = !CardChecks.isClosed(card)
}
