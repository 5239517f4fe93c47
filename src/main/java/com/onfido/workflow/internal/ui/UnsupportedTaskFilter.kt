/*
 * Predicate that passes only UnsupportedTask workflow tasks and rejects every other value given to
 * it.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.functions.Predicate

object UnsupportedTaskFilter : Predicate<Any> {
    override fun test(task: Any): Boolean {
        return task is WorkflowTask.UnsupportedTask
    }
}
