/*
 * Wraps each CaptureResult in a UIEvent.OnActivityResult, so that an RxJava stream of capture
 * results can be mapped into UI events.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent
import com.onfido.workflow.internal.workflow.model.CaptureResult

import io.reactivex.rxjava3.functions.Function as MapFunction

internal object ActivityResultEventMapper : MapFunction<CaptureResult, UIEvent.OnActivityResult> {
    override fun apply(captureResult: CaptureResult) =
        UIEvent.OnActivityResult(captureResult)
}
