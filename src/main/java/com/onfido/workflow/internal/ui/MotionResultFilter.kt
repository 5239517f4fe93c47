/*
 * Predicate passing only OnMotionResult fragment-result UI events, the only receiver type
 * AvcHostResultGetter can read.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent
import io.reactivex.rxjava3.functions.Predicate

object MotionResultFilter : Predicate<Any> {
    override fun test(event: Any): Boolean {
        return event is UIEvent.OnFragmentResult.OnMotionResult
    }
}
