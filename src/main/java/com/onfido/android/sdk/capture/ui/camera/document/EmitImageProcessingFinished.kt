/*
 * Sets the view model's image-processing-finished flag to true.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal suspend fun SydeVioViewModel.emitImageProcessingFinished() {
    imageProcessingFinished.value = true
}
