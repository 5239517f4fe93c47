/*
 * A dialog callback that reports the canceled exit to the fragment's view model and ignores the
 * dialog argument.
 */
package com.onfido.workflow.internal.ui

import android.content.DialogInterface

internal class UserExitCanceledAction(private val fragment: WorkflowFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) =
        fragment.workflowViewModel.flowUserExitCanceled()
}
