/*
 * Waits out an animation delay, then hides the video recording info and sends the captured image
 * on to the next step.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.delay

internal suspend fun SydeVioViewModel.applyValidationsAfterAnimationDelay(animationDelayMs: Long) {
    delay(animationDelayMs)
    _showVideoRecordingInfo.value = SydeVioViewModel.VideoRecordingEvent(false)
    // When no image has been captured, nothing is sent on and the info stays hidden.
    capturedImage?.let {
        // A proof-of-address capture skips the validation flow and completes directly.
        if (isProofOfAddress.not()) {
            applyValidationsFlow.value = it
        } else {
            onCaptureForProofOfAddressDone(it)
        }
    }
}
