/*
 * Returns a copy of the screen state whose three overlay fields are taken from the given settings,
 * with every other field kept as it was.
 */
package ro.fenbeto.sca.viewmodel

import common.CallCenterIdentificationState
import common.OverlaySettings
import common.StateValue

internal object CallCenterIdentificationViewModelHandleEvent6 : (CallCenterIdentificationState, StateValue<OverlaySettings>) -> CallCenterIdentificationState {
    override fun invoke(state: CallCenterIdentificationState, settings: StateValue<OverlaySettings>): CallCenterIdentificationState {
        // Each value is read from settings.value and wrapped in a fresh StateValue.
        return state.copy(overlayDrmClientInitialized = StateValue(
            settings.value.drmClientInitialized), overlayWatermarkVisible = StateValue(settings.value.watermarkVisible), overlaySecureMode = StateValue(
            settings.value.secureMode))
    }
}
