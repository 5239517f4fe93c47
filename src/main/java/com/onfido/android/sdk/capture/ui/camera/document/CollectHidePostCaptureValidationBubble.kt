/*
 * Collects hidePostCaptureValidationBubbleFlow and hides the fragment's post-capture validation
 * bubble on every emission, suspending while collecting.
 */
package com.onfido.android.sdk.capture.ui.camera.document

private suspend inline fun SydeVioFragment.collectHidePostCaptureValidationBubble() {
    viewModel.hidePostCaptureValidationBubbleFlow.collect(HidePostCaptureValidationBubbleCollector(this))
}
