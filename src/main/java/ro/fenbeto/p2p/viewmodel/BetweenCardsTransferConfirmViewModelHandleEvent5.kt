/*
 * Predicate that is true when the geoblocking slot holds an error.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Geoblocked
import domain.Slot

object BetweenCardsTransferConfirmViewModelHandleEvent5 : (Slot<Geoblocked>) -> Boolean {
    override fun invoke(available: Slot<Geoblocked>): Boolean = available.isError()
}
