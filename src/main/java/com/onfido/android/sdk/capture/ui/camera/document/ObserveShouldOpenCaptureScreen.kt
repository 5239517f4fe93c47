/*
 * Feeds open-capture-screen flags to the fragment until collection ends.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal suspend fun SydeVioFragment.observeShouldOpenCaptureScreen() {
    viewModel.shouldOpenCaptureScreen.collect(ShouldOpenCaptureScreenCollector(this))
}
