/*
 * Resets the swapped slot to a pair of false and an empty string, clearing the details pair.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Slot
import domain.ViewState
import kotlin.Pair

object BetweenCardsTransferConfirmViewModelHandleEvent19 : (ViewState) -> ViewState {
    override fun invoke(algorithm: ViewState): ViewState =
        algorithm.copy(showSwapped = Slot(available = Pair(false, "")))
}
