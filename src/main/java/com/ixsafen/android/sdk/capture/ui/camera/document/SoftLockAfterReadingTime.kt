package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.validation.IxsafenCaptureValidationBubble
import kotlinx.coroutines.delay

internal suspend fun softLockAfterReadingTime(validationBubble: IxsafenCaptureValidationBubble) {
    val bubbleReadingTime = validationBubble.readingTimeMilliseconds()
    // Soft-locks only after the bubble's reading time; cancelling during the delay skips the state
    // change.
    delay(bubbleReadingTime)
    validationBubble.state = IxsafenCaptureValidationBubble.State.SOFT_LOCK
}
