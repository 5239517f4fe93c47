/*
 * Waits for the bubble's reading time, then sets the bubble to the soft-lock state.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import com.onfido.android.sdk.capture.validation.OnfidoCaptureValidationBubble
import kotlinx.coroutines.delay

internal suspend fun softLockAfterReadingTime(validationBubble: OnfidoCaptureValidationBubble) {
    val bubbleReadingTime = validationBubble.readingTimeMilliseconds()
    // Cancelling the coroutine during this delay leaves the bubble's state unchanged.
    delay(bubbleReadingTime)
    validationBubble.state = OnfidoCaptureValidationBubble.State.SOFT_LOCK
}
