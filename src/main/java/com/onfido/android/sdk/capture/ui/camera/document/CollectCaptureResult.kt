/*
 * Subscribes the fragment to its view model's captureResult flow and routes every value through a
 * CaptureResultCollector.
 */
package com.onfido.android.sdk.capture.ui.camera.document

internal class CollectCaptureResult(
    private val fragment: SydeVioFragment
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() =
        fragment.viewModel.captureResult.collect(CaptureResultCollector(fragment))
}
