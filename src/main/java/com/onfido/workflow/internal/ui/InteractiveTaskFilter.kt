/*
 * RxJava predicate that passes FlowTask.InteractiveTask items and drops all other items.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.FlowTask
import io.reactivex.rxjava3.functions.Predicate

object InteractiveTaskFilter : Predicate<Any> {
    override fun test(item: Any): Boolean {
        return item is FlowTask.InteractiveTask
    }
}
