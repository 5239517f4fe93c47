/*
 * Predicate that is true once the confirmation slot has settled, either as success or as error.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Confirmation
import domain.Slot

object BetweenCardsTransferConfirmViewModelHandleEvent10 : (Slot<Confirmation>) -> Boolean {
    override fun invoke(available: Slot<Confirmation>): Boolean =
         available.isSuccess() || available.isError()
}
