/*
 * Property reference that reads captureResult from an activity-result UI event, for mapping events
 * to capture results.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent
import kotlin.jvm.internal.PropertyReference1Impl

internal object CaptureResultGetter : PropertyReference1Impl(
    UIEvent.OnActivityResult::class.java,
    "captureResult",
    "getCaptureResult()Lcom/onfido/workflow/internal/workflow/model/CaptureResult;",
    0
) {
    override fun get(receiver: Any?): Any {
        // A receiver of any other type throws ClassCastException.
        return (receiver as UIEvent.OnActivityResult).captureResult
    }
}
