/*
 * Relays each OnfidoImage a collected flow emits to fragment.applyValidations, one call per image,
 * inside the collecting coroutine.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import com.onfido.android.sdk.capture.internal.camera.OnfidoImage

import kotlinx.coroutines.flow.FlowCollector

internal class ApplyValidationsCollector(
    private val fragment: SydeVioFragment
) : FlowCollector<OnfidoImage> {
    override suspend fun emit(value: OnfidoImage) {
        fragment.applyValidations(value)
    }
}
