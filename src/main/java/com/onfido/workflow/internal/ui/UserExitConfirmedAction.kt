/*
 * A dialog callback for a confirmed exit that notifies the view model first and then publishes the
 * fragment result.
 */
package com.onfido.workflow.internal.ui

import android.content.DialogInterface

import com.onfido.android.sdk.capture.ExitCode

import shaded.ResultExtras

internal class UserExitConfirmedAction(private val fragment: WorkflowFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.workflowViewModel.flowUserExitConfirmed()
        // Sends result code 0, with ExitCode.USER_LEFT_ACTIVITY stored under the
        // "onfido_exit_code" key.
        fragment.setFragmentResult(
            0,
            ResultExtras.of("onfido_exit_code", ExitCode.USER_LEFT_ACTIVITY)
        )
    }
}
