/*
 * Supplies the Done step every time it is invoked.
 */
package ro.fenbeto.p2p.viewmodel

import domain.TransferConfirmContract.Step

object BetweenCardsTransferConfirmViewModelHandleEvent20 : () -> Step {
    override fun invoke(): Step = Step.Done
}
