/*
 * Predicate that passes only UIEvent.OnStart events and drops every other UI event or value.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent
import io.reactivex.rxjava3.functions.Predicate

object StartEventFilter : Predicate<Any> {
    override fun test(event: Any): Boolean {
        return event is UIEvent.OnStart
    }
}
