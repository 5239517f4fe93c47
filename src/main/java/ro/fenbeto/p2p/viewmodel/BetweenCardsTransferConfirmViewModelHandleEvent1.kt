/*
 * Predicate that is true once the card slot is no longer loading.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Card
import domain.Slot

object BetweenCardsTransferConfirmViewModelHandleEvent1 : (Slot<Card>) -> Boolean {
    override fun invoke(available: Slot<Card>): Boolean = !available.isLoading()
}
