/*
 * Copies the view state so that the write splash screen slot holds whether the event reports
 * ready.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Slot
import domain.TransferConfirmContract.Event
import domain.ViewState

class BetweenCardsTransferConfirmViewModelHandleEvent16(
    private val event: Event.Ready
) : (ViewState) -> ViewState {
    override fun invoke(algorithm: ViewState): ViewState =
        algorithm.copy(showWriteSplashScreen = Slot(available = event.ready()))
}
