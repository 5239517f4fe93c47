/*
 * Hides the fragment's post-capture validation bubble each time the collected flow emits.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

internal class HidePostCaptureValidationBubbleCollector(
    private val fragment: SydeVioFragment
) : FlowCollector<Boolean> {
    /**
     * The Boolean is ignored, so true and false both hide the bubble.
     */
    override suspend fun emit(value: Boolean) {
        fragment.showPostCaptureValidationBubble(false)
    }

}
