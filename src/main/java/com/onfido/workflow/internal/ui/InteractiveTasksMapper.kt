/*
 * Internal RxJava Function that returns the workflowTask held by a FlowTask.InteractiveTask, the
 * same mapping that InteractiveTaskToWorkflowTask performs.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.FlowTask
import com.onfido.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.functions.Function

internal object InteractiveTasksMapper : Function<FlowTask.InteractiveTask, WorkflowTask> {


    override fun apply(t: FlowTask.InteractiveTask): WorkflowTask {
        return t.workflowTask
    }
}
