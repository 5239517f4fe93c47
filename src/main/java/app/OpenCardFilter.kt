/*
 * Accepts any card, HCE or regular, that is not closed; instances are obtained only through
 * create().
 */
package app

import com.insidesecure.hce.MatrixHCECard

class OpenCardFilter private constructor() : CardFilter() {
    override fun acceptsHceCard(card: MatrixHCECard): Boolean = !HceCardChecks.isClosed(card)

    override fun acceptsCard(card: CardDetails): Boolean = !card.isClosed()

    companion object {
        fun create(): OpenCardFilter = OpenCardFilter()
    }
}
