/*
 * Predicate with the same check as InteractiveTaskFilter: it is true only for
 * FlowTask.InteractiveTask items.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.FlowTask
import io.reactivex.rxjava3.functions.Predicate

object InteractiveTasksFilter : Predicate<Any> {

    override fun test(any: Any): Boolean {
        return any is FlowTask.InteractiveTask
    }


}
