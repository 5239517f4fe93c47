package com.ixsafen.android.sdk.capture.ui.camera.document

private suspend inline fun SydeVioFragment.observeAccessibilityRectangleDetection() {
    observeAccessibilityRectangleDetection()
}
