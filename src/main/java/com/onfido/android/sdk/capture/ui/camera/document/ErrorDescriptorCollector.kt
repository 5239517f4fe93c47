/*
 * Routes each ErrorDescriptor emitted by a flow to the fragment, which displays it in the
 * validation bubble.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import com.onfido.android.sdk.capture.errors.ErrorDescriptor
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorDescriptorCollector(
    private val fragment: SydeVioFragment
) : FlowCollector<ErrorDescriptor> {
    override suspend fun emit(value: ErrorDescriptor) =
        fragment.showErrorInValidationBubble(value)
}
