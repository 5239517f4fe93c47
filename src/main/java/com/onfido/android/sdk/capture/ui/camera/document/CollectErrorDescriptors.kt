/*
 * Subscribes to the view model's errorDescriptorFlow so that each error descriptor is shown in the
 * fragment's validation bubble.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal class CollectErrorDescriptors(
    private val fragment: SydeVioFragment
) {
    suspend fun collect() =
        fragment.viewModel.errorDescriptorFlow.collect(ErrorDescriptorCollector(fragment))
}
