/*
 * Responds to a manual fallback timeout by calling startManualFallbackTimer.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal fun SydeVioViewModel.onManualFallbackTimeout() {
    startManualFallbackTimer()
}
