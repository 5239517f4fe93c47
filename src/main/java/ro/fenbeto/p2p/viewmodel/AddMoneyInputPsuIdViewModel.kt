/*
 * Holds the state for the screen where the user enters a PSU id. Each SubmitPsuId event wraps the
 * submitted id in a PsuIdInput inside a Loadable and stores it in state through withPsuId.
 */
package ro.fenbeto.p2p.viewmodel

import domain.AddMoneyInputPsuIdContract.AddMoneyInputPsuIdEffect
import domain.AddMoneyInputPsuIdContract.AddMoneyInputPsuIdEvent
import domain.AddMoneyInputPsuIdState
import domain.Loadable
import domain.PsuIdField.PsuIdInput
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel

class AddMoneyInputPsuIdViewModel @Inject constructor() :
    ComposeViewModel<AddMoneyInputPsuIdState, AddMoneyInputPsuIdEvent, AddMoneyInputPsuIdEffect>() {
    override fun setInitialState(): AddMoneyInputPsuIdState = AddMoneyInputPsuIdState()

    override fun handleEvent(event: AddMoneyInputPsuIdEvent) {
        super.handleEvent(event)
        // SubmitPsuId is the only event branch, so any new event type needs its own branch here
        // before it can change state.
        when (event) {
            is AddMoneyInputPsuIdEvent.SubmitPsuId -> setState {
                withPsuId(Loadable(PsuIdInput(psuId = event.psuId)))
            }
        }
    }
}
