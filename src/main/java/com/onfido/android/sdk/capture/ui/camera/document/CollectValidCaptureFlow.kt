/*
 * Collects validCaptureFlow and passes each Boolean to the fragment's enableTorch through a
 * ValidCaptureCollector.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal class CollectValidCaptureFlow(
    private val fragment: SydeVioFragment
) {
    suspend fun collect() =
        fragment.viewModel.validCaptureFlow.collect(ValidCaptureCollector(fragment))
}
