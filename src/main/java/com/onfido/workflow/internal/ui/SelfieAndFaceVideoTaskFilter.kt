/*
 * Predicate over workflow tasks that passes either FaceVideoTask or FacePhotoTask, letting one
 * branch handle both face capture kinds.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.functions.Predicate

internal object SelfieAndFaceVideoTaskFilter : Predicate<WorkflowTask> {
    override fun test(task: WorkflowTask): Boolean {
        return task is WorkflowTask.FaceVideoTask || task is WorkflowTask.FacePhotoTask
    }
}
