/*
 * Forwards each binary upload warning event from the view model's flow to the fragment, one
 * emission at a time.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

internal class BinaryUploadWarningCollector(private val fragment: SydeVioFragment) :
    FlowCollector<SydeVioViewModel.BinaryUploadWarningEvent> {
    override suspend fun emit(binaryUploadWarningEvent: SydeVioViewModel.BinaryUploadWarningEvent) {
        fragment.handleBinaryUploadWarning(binaryUploadWarningEvent)
    }
}
