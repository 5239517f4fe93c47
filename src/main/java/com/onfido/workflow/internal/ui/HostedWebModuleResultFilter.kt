/*
 * Predicate passing only OnHostedWebModuleResult fragment-result UI events; every other event type
 * is dropped from the stream.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent
import io.reactivex.rxjava3.functions.Predicate

object HostedWebModuleResultFilter : Predicate<Any> {
    override fun test(event: Any): Boolean {
        return event is UIEvent.OnFragmentResult.OnHostedWebModuleResult
    }
}
