/*
 * Forwards one rectangle detection result to the view model's accessible capture detection stream.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import com.onfido.android.sdk.capture.detector.rectangle.RectDetectionResult

internal suspend fun SydeVioViewModel.emitAccessibleRectDetectionResult(rectDetectionResult: RectDetectionResult) {
    accessibleCaptureRectangleDetection.emit(rectDetectionResult)
}
