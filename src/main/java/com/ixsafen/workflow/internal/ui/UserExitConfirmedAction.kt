package com.ixsafen.workflow.internal.ui

import android.content.DialogInterface

import com.ixsafen.android.sdk.capture.ExitCode

import shaded.ResultExtras

internal class UserExitConfirmedAction(private val fragment: WorkflowFragment) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.workflowViewModel.flowUserExitConfirmed()
        // Readers of this result must look up the exit code under "ixsafen_exit_code".
        fragment.setFragmentResult(
            0,
            ResultExtras.of("ixsafen_exit_code", ExitCode.USER_LEFT_ACTIVITY)
        )
    }
}
