/*
 * Turns each ValidCaptureEvent from the view model into one fragment call, chosen by the event's
 * isValid flag.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

internal class ValidCaptureEventCollector(
    private val fragment: SydeVioFragment
) : FlowCollector<SydeVioViewModel.ValidCaptureEvent> {
    override suspend fun emit(value: SydeVioViewModel.ValidCaptureEvent) {
        // A valid event calls setConfirmationButtons(false), and an invalid one calls
        // onCaptureDiscarded.
        if (value.isValid) {
            fragment.setConfirmationButtons(false)
        } else {
            fragment.onCaptureDiscarded()
        }
    }
}
