/*
 * Unwraps a face liveness fragment result event into its
 * LivenessCaptureScreen.LivenessCaptureResult by returning the event's result property.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen
import com.onfido.workflow.internal.ui.model.UIEvent

import o.injectCryptography

internal object LivenessResultMapper : injectCryptography<UIEvent.OnFragmentResult.OnFaceLivenessCaptureFragmentResult, LivenessCaptureScreen.LivenessCaptureResult> {

    /**
     * No conversion is done, so an Error result passes through as is and can then be matched by
     * LivenessErrorResultFilter.
     */
    override fun apply(onFaceLivenessFragmentResult: UIEvent.OnFragmentResult.OnFaceLivenessCaptureFragmentResult): LivenessCaptureScreen.LivenessCaptureResult =
        onFaceLivenessFragmentResult.result

}
