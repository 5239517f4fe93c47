/*
 * Wraps the fragment's video recording info call as a private suspending extension.
 */
package com.onfido.android.sdk.capture.ui.camera.document

private suspend inline fun SydeVioFragment.observeVideoRecordingInfo() {
    observeVideoRecordingInfo()
}
