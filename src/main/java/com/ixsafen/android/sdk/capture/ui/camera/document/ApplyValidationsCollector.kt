package com.ixsafen.android.sdk.capture.ui.camera.document

import com.ixsafen.android.sdk.capture.internal.camera.IxsafenImage

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted image to the fragment's applyValidations, keeping a reference to the
 * fragment while collection runs.
 */
internal class ApplyValidationsCollector(
    private val fragment: SydeVioFragment
) : FlowCollector<IxsafenImage> {
    override suspend fun emit(value: IxsafenImage) {
        fragment.applyValidations(value)
    }
}
