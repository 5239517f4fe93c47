// Stand-in for the identity-capture SDK's running-task state (the vendor SDK is on no registry and this class is not
// in the tree): either no task runs, or an interactive task runs that wraps its workflow task.
package com.onfido.workflow.internal.ui.model

import com.onfido.workflow.internal.workflow.WorkflowTask

sealed class FlowTask {
    object NoRunningTask : FlowTask()

    class InteractiveTask(val workflowTask: WorkflowTask) : FlowTask()
}
