/*
 * Shows the fragment's capture button when the collected flow emits true and hides it when it
 * emits false, so the button always follows the latest value.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import com.onfido.android.sdk.capture.utils.toGone
import com.onfido.android.sdk.capture.utils.toVisible
import kotlinx.coroutines.flow.FlowCollector

internal class CaptureButtonVisibilityCollector(
    private val fragment: SydeVioFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) fragment.captureButtonBinding.captureButton.toVisible()
        else fragment.captureButtonBinding.captureButton.toGone()
    }
}
