/*
 * A no-argument callback that calls flowUserExit on the fragment's view model each time it runs.
 */
package com.onfido.workflow.internal.ui

internal class UserExitRequestAction(private val fragment: WorkflowFragment) : () -> Unit {
    override fun invoke() = fragment.workflowViewModel.flowUserExit()
}
