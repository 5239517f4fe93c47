/*
 * Subscribes to shouldHideOverlay, and each emission hides the fragment's document overlay
 * whatever its value.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal class CollectShouldHideOverlay(
    private val fragment: SydeVioFragment
) {
    suspend fun collect() =
        fragment.viewModel.shouldHideOverlay.collect(HideOverlayCollector(fragment))
}
