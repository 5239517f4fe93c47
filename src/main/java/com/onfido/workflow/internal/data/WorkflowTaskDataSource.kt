/*
 * Holds the workflow's current task in a BehaviorSubject, one per workflow scope, starting at
 * FlowTask.NoRunningTask so new subscribers get a value at once.
 */
package com.onfido.workflow.internal.data

import com.onfido.workflow.internal.di.WorkflowScope
import com.onfido.workflow.internal.ui.model.FlowTask
import io.reactivex.rxjava3.subjects.BehaviorSubject

@WorkflowScope
internal class WorkflowTaskDataSource {
    val flowTask: BehaviorSubject<FlowTask> = BehaviorSubject.createDefault(FlowTask.NoRunningTask)
}
