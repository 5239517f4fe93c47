/*
 * Feeds each capture result emitted by a flow to the fragment's processCaptureResult, one at a
 * time in emission order.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

internal class CaptureResultCollector(
    private val fragment: SydeVioFragment
) : FlowCollector<SydeVioScreen.SydeVioResult> {
    override suspend fun emit(value: SydeVioScreen.SydeVioResult) =
        fragment.processCaptureResult(value)
}
