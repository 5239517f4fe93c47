/*
 * Suspends while collecting the view model's cameraState, passing each state to changeCameraState.
 */
package com.onfido.android.sdk.capture.ui.camera.document

private suspend inline fun SydeVioFragment.observeCameraState() {
    viewModel.cameraState.collect { changeCameraState(it) }
}
