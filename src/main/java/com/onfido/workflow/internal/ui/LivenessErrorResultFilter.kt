/*
 * Matches only LivenessCaptureScreen.LivenessCaptureResult.Error values; any other liveness result
 * or unrelated value makes test return false.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen

import o.injectPayloadHelper

internal object LivenessErrorResultFilter : injectPayloadHelper<Any> {

    override fun test(result: Any): Boolean =
        result is LivenessCaptureScreen.LivenessCaptureResult.Error
}
