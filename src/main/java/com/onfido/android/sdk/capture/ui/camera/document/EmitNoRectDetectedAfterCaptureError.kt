/*
 * Reports a capture error as a no-rectangle-detected result instead.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal suspend fun SydeVioViewModel.emitNoRectDetectedAfterCaptureError() {
    emitNoRectDetected()
}
