/*
 * Feeds capture button visibility values to the fragment until collection ends.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal suspend fun SydeVioFragment.observeCaptureButtonVisibility() {
    viewModel.captureButtonVisibility.collect(CaptureButtonVisibilityCollector(this))
}
