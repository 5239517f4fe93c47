/*
 * Shows a card list, fixed at construction, on whatever view invokes it.
 */
package ro.fenbeto.feature_pago.viewmodel

import domain.CardList
import domain.ConfirmBillView

internal class FetchCardsAction(private val cards: CardList) : (ConfirmBillView) -> Unit {
    override fun invoke(view: ConfirmBillView) {
        view.showCards(cards)
    }
}
