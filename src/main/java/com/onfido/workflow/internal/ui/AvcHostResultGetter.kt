/*
 * Property reference that reads avcHostResult from a motion fragment-result UI event, so a stream
 * can map events to their results.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent
import kotlin.jvm.internal.PropertyReference1Impl

internal object AvcHostResultGetter : PropertyReference1Impl(
    UIEvent.OnFragmentResult.OnMotionResult::class.java,
    "avcHostResult",
    "getAvcHostResult()Lcom/onfido/android/sdk/capture/component/active/video/capture/presentation/host/MotionHostFragment\$AvcHostResult;",
    0
) {
    override fun get(receiver: Any?): Any {
        // Unchecked cast: a receiver of any other type throws ClassCastException.
        return (receiver as UIEvent.OnFragmentResult.OnMotionResult).avcHostResult
    }
}
