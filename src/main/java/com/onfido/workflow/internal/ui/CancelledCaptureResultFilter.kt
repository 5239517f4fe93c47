/*
 * Matches only CaptureResult.Cancelled values; any other input, including other CaptureResult
 * kinds, makes test return false.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.workflow.model.CaptureResult

import o.injectPayloadHelper

internal object CancelledCaptureResultFilter : injectPayloadHelper<Any> {

    override fun test(captureResult: Any): Boolean =
        captureResult is CaptureResult.Cancelled
}
