/*
 * Publishes a no-rectangle-detected result on the same accessible capture stream that carries the
 * other detection results.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import com.onfido.android.sdk.capture.detector.rectangle.RectDetectionResult

internal suspend fun SydeVioViewModel.emitNoRectDetected() {
    accessibleCaptureRectangleDetection.emit(RectDetectionResult.NoRectDetected)
}
