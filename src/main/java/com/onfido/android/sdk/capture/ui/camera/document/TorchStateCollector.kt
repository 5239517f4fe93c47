/*
 * Passes each emitted Boolean straight to the fragment's enableTorch, so the torch follows the
 * latest flow value.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

internal class TorchStateCollector(
    private val fragment: SydeVioFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.enableTorch(value)
    }
}
