/*
 * Card filter that passes cards not reported as blocked, checking either a CardInfo record or a
 * MatrixHCECard; instances come only from create().
 */
package app

import com.insidesecure.hce.MatrixHCECard

public class NotBlockedCardFilter private constructor() : CardFilter() {
    public override fun matchesCardInfo(info: CardInfo): Boolean = !info.isBlocked()

    companion object {
        public fun create(): NotBlockedCardFilter = NotBlockedCardFilter()
    }

    public override fun matchesCard(card: MatrixHCECard): Boolean = !CardChecks.isBlocked(card)
}
