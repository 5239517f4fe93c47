/*
 * Holds a navigateFromNotification flag; each call returns a copy of the state whose
 * navigateFromNotification field holds that flag, other fields unchanged.
 */
package ro.fenbeto.sca.viewmodel

import common.CallCenterIdentificationState
import common.StateValue

internal class CallCenterIdentificationViewModelOnStart11(private val navigateFromNotification: Boolean) : (CallCenterIdentificationState) -> CallCenterIdentificationState {
    override fun invoke(state: CallCenterIdentificationState): CallCenterIdentificationState {
        return state.copy(navigateFromNotification = StateValue(value = navigateFromNotification));
    }

}
