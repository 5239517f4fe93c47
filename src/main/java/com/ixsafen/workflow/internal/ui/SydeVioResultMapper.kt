package com.ixsafen.workflow.internal.ui

import com.ixsafen.android.sdk.capture.ui.camera.document.SydeVioScreen
import com.ixsafen.workflow.internal.ui.model.UIEvent

import o.injectCryptography

internal object SydeVioResultMapper : injectCryptography<UIEvent.OnFragmentResult.OnSydeVioFragmentResult, SydeVioScreen.SydeVioResult> {

    /**
     * Returns the wrapped result unchanged. The input must already be narrowed to the document
     * capture subtype.
     */
    override fun apply(onDocumentFragmentResult: UIEvent.OnFragmentResult.OnSydeVioFragmentResult): SydeVioScreen.SydeVioResult =
        onDocumentFragmentResult.result
}
