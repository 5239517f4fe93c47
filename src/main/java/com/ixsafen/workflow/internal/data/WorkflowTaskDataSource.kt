package com.ixsafen.workflow.internal.data

import com.ixsafen.workflow.internal.di.WorkflowScope
import com.ixsafen.workflow.internal.ui.model.FlowTask
import io.reactivex.rxjava3.subjects.BehaviorSubject

@WorkflowScope
internal class WorkflowTaskDataSource {
    /**
     * Created with NoRunningTask, so a new subscriber always gets a current task at once, never an
     * empty stream.
     */
    val flowTask: BehaviorSubject<FlowTask> = BehaviorSubject.createDefault(FlowTask.NoRunningTask)
}
