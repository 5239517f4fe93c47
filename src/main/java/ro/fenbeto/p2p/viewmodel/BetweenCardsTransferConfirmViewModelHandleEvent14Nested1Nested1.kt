/*
 * Copies the view state with insufficient funds, step-back and the write splash screen all marked
 * unavailable in one step.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Slot
import domain.ViewState

object BetweenCardsTransferConfirmViewModelHandleEvent14Nested1Nested1 : (ViewState) -> ViewState {
    override fun invoke(algorithm: ViewState): ViewState =
        algorithm.copy(hasSufficientFunds = Slot(available = false), stepBack = Slot(available = false), showWriteSplashScreen = Slot(available = false))
}
