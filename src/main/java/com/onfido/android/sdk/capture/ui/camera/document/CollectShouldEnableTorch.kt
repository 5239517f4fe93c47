/*
 * Forwards each shouldEnableTorch value from the view model to the fragment's torch through a
 * TorchStateCollector.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal class CollectShouldEnableTorch(private val fragment: SydeVioFragment) {
    suspend fun collect() =
        fragment.viewModel.shouldEnableTorch.collect(TorchStateCollector(fragment))
}
