/*
 * Unwraps a SydeVio fragment result event into its SydeVioScreen.SydeVioResult by reading the
 * result property.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.ui.camera.document.SydeVioScreen
import com.onfido.workflow.internal.ui.model.UIEvent

import o.injectCryptography

internal object SydeVioResultMapper : injectCryptography<UIEvent.OnFragmentResult.OnSydeVioFragmentResult, SydeVioScreen.SydeVioResult> {

    /**
     * The value is returned without conversion, so SydeVioErrorResultFilter can match an Error
     * result.
     */
    override fun apply(onDocumentFragmentResult: UIEvent.OnFragmentResult.OnSydeVioFragmentResult): SydeVioScreen.SydeVioResult =
        onDocumentFragmentResult.result
}
