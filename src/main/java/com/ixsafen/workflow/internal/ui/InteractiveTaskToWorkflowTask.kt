package com.ixsafen.workflow.internal.ui

import com.ixsafen.workflow.internal.ui.model.FlowTask
import com.ixsafen.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.functions.Function

object InteractiveTaskToWorkflowTask : Function<FlowTask.InteractiveTask, WorkflowTask> {
    override fun apply(t: FlowTask.InteractiveTask): WorkflowTask {
        return t.workflowTask
    }


}
