package com.onfido.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only ever hides the overlay; nothing in this collector shows it.
 */
internal class HideOverlayCollector(
    private val fragment: SydeVioFragment
) : FlowCollector<Boolean> {
    // The emitted value is ignored; any emission hides the overlay.
    override suspend fun emit(value: Boolean) =
        fragment.hideDocumentOverlay()
}
