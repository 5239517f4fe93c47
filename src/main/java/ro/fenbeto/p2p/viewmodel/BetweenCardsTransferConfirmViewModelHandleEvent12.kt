/*
 * Copies the view state with a new step-back slot marked available and not yet handled.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Slot
import domain.ViewState

object BetweenCardsTransferConfirmViewModelHandleEvent12 : (ViewState) -> ViewState {
    override fun invoke(algorithm: ViewState): ViewState =
        algorithm.copy(stepBack = Slot(available = true, handled = false))
}
