/*
 * Calls the fragment's fallback handler for each emission of the view model's manual fallback
 * signal, ignoring the value.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal suspend fun observeManualFallbackDelay(fragment: SydeVioFragment) {
    fragment.viewModel.manualFallbackDelayFinished
        .collect {
            fragment.onManualFallbackDelayFinished()
        }
}
