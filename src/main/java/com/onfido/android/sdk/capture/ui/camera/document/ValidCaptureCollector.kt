/*
 * Passes each Boolean emitted by the valid-capture flow to the fragment's enableTorch.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

internal class ValidCaptureCollector(
    private val fragment: SydeVioFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) =
        fragment.enableTorch(value)
}
