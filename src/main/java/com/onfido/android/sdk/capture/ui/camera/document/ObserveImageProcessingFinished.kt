/*
 * Calls the fragment's image-processing handler for each emission of the view model's signal,
 * ignoring the value.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal suspend fun observeImageProcessingFinished(fragment: SydeVioFragment) {
    fragment.viewModel.imageProcessingFinished
        .collect {
            fragment.onImageProcessingFinished()
        }
}
