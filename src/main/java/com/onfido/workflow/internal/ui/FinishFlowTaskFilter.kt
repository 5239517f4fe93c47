/*
 * Matches only WorkflowTask.FinishFlowTask instances; test returns false for every other task or
 * value.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.workflow.WorkflowTask

import o.injectPayloadHelper

internal object FinishFlowTaskFilter : injectPayloadHelper<Any> {

    override fun test(task: Any): Boolean =
        task is WorkflowTask.FinishFlowTask

}
