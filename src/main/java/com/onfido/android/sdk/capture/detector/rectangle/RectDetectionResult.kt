package com.onfido.android.sdk.capture.detector.rectangle

import android.graphics.RectF

/** What the rectangle detector found in one frame. */
sealed class RectDetectionResult {
    /** A document edge was found at [rect], in frame coordinates. */
    data class RectDetected(val rect: RectF) : RectDetectionResult()

    object NoRectDetected : RectDetectionResult()
}
