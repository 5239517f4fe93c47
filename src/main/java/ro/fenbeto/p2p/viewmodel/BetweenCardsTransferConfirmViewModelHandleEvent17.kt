/*
 * Copies the view state with form validity set to a new slot holding true.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Slot
import domain.ViewState

object BetweenCardsTransferConfirmViewModelHandleEvent17 : (ViewState) -> ViewState {
    override fun invoke(algorithm: ViewState): ViewState =
        algorithm.copy(isFormValid = Slot(available = true))
}
