/*
 * Matches only CaptureResult.Exit values, so Cancelled and every other capture result make test
 * return false.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.workflow.model.CaptureResult

import o.injectPayloadHelper

internal object ExitCaptureResultFilter : injectPayloadHelper<Any> {

    override fun test(captureResult: Any): Boolean =
        captureResult is CaptureResult.Exit
}
