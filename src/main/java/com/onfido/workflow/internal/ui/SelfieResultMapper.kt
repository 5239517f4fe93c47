/*
 * Unwraps a face selfie fragment result event into its SelfieCaptureScreen.SelfieCaptureResult by
 * reading the event's result property.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.ui.camera.selfie.SelfieCaptureScreen
import com.onfido.workflow.internal.ui.model.UIEvent

import o.injectCryptography

internal object SelfieResultMapper : injectCryptography<UIEvent.OnFragmentResult.OnFaceSelfieCaptureFragmentResult, SelfieCaptureScreen.SelfieCaptureResult> {

    /**
     * No conversion is done, so an Error result passes through for SelfieErrorResultFilter to
     * match.
     */
    override fun apply(onFaceSelfieFragmentResult: UIEvent.OnFragmentResult.OnFaceSelfieCaptureFragmentResult): SelfieCaptureScreen.SelfieCaptureResult =
        onFaceSelfieFragmentResult.result

}
