/*
 * Property reference that reads hostedWebModuleResult from a hosted web module fragment-result
 * event, usable as a mapper in streams.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent
import kotlin.jvm.internal.PropertyReference1Impl

internal object HostedWebModuleResultGetter : PropertyReference1Impl(
    UIEvent.OnFragmentResult.OnHostedWebModuleResult::class.java,
    "hostedWebModuleResult",
    "getHostedWebModuleResult()Lcom/onfido/hosted/web/module/model/HostedWebModuleResult;",
    0
) {
    override fun get(receiver: Any?): Any {
        // Unchecked cast: a receiver of another type throws ClassCastException.
        return (receiver as UIEvent.OnFragmentResult.OnHostedWebModuleResult).hostedWebModuleResult
    }
}
