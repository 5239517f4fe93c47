/*
 * Holds the state of the pension funds verification screen. Each event first goes to the base
 * handler, and a Dismiss event then sets tokenSelectionPrompt to a UiResource that wraps false.
 */
package ro.fenbeto.pensions.viewmodel

import domain.PensionFundsVerificationContract
import domain.PensionFundsVerificationState
import domain.UiResource
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel

class PensionFundsVerificationViewModel @CapturePresenterstartLivenessProcessing2 constructor() :
    ComposeViewModel<PensionFundsVerificationState, PensionFundsVerificationContract.Event, PensionFundsVerificationContract.Effect>() {

    override fun setInitialState() = PensionFundsVerificationState()

    override fun handleEvent(event: PensionFundsVerificationContract.Event) {
        super.handleEvent(event)
        if (event is PensionFundsVerificationContract.Event.Dismiss) {
            // Only tokenSelectionPrompt changes here, because copy keeps every other field of the
            // current state.
            setState {
                copy(
                    tokenSelectionPrompt = UiResource(false)
                )
            }
        }
    }
}
