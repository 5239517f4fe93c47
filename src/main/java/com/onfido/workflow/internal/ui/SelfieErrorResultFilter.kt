/*
 * Matches only SelfieCaptureScreen.SelfieCaptureResult.Error values; every other selfie result or
 * unrelated value makes test return false.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.ui.camera.selfie.SelfieCaptureScreen

import o.injectPayloadHelper

internal object SelfieErrorResultFilter : injectPayloadHelper<Any> {

    override fun test(result: Any): Boolean =
        result is SelfieCaptureScreen.SelfieCaptureResult.Error
}
