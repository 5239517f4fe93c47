/*
 * Predicate that is true while a transfer outcome resource has not yet finished, whatever its
 * content.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Resource
import domain.TransferOutcome

private object BetweenCardsTransferConfirmViewModelInitiateTransaction1 :
    Function1<Resource<TransferOutcome>, Boolean> {
    override fun invoke(
        available: Resource<TransferOutcome>,
    ): Boolean = !available.isFinished
}
