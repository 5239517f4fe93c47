/*
 * Returns a copy of the state with callInProgress and callTimeExpired both true; the timer check
 * applies it once expiryTime has passed.
 */
package ro.fenbeto.sca.viewmodel

import common.CallCenterIdentificationState
import common.StateValue

internal object CallCenterIdentificationViewModelSetupTimer11 : (CallCenterIdentificationState) -> CallCenterIdentificationState {
    override fun invoke(state: CallCenterIdentificationState): CallCenterIdentificationState {
        return state.copy(callInProgress = StateValue(true), callTimeExpired = StateValue(true))
    }
}
