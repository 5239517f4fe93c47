/*
 * Opens the capture screen on the fragment whenever the flow emits true.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

internal class ShouldOpenCaptureScreenCollector(private val fragment: SydeVioFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(shouldOpenCaptureScreen: Boolean) {
        // A false value does nothing here.
        if (shouldOpenCaptureScreen) {
            fragment.openCaptureScreen()
        }
    }
}
