package com.onfido.workflow.internal.ui

/**
 * Sizes 0 and 1 hide the button; 2 or more show it.
 */
internal class ToolbarBackButtonUpdater(private val fragment: WorkflowFragment) : (Int) -> Unit {
    // The back button is shown only when there is a previous screen to return to
    override fun invoke(backstackSize: Int) =
        fragment.setupToolbarBackButton(backstackSize > 1)
}
