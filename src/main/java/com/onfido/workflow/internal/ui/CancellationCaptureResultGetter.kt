/*
 * Subclasses Kotlin's PropertyReference1Impl, passing the owner class, the property name, the JVM
 * getter signature and flags 0, and supplies the actual read through get.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent

import kotlin.jvm.internal.PropertyReference1Impl as r8lambdacf3A0CEPfMJpU4WDQoolYGWhJ_s

// Property reference to UIEvent.OnActivityResult.captureResult.
internal object CancellationCaptureResultGetter : r8lambdacf3A0CEPfMJpU4WDQoolYGWhJ_s(
    UIEvent.OnActivityResult::class.java,
    "captureResult",
    "getCaptureResult()Lcom/onfido/workflow/internal/workflow/model/CaptureResult;",
    0
) {

    /**
     * The unchecked cast means a null receiver, or one of any other type, throws instead of
     * yielding null.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as UIEvent.OnActivityResult).captureResult
}
