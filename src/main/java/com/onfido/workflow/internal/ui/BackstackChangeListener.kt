/*
 * Forwards the screen list to the fragment's view model as a UIEvent.OnBackstackChange each time
 * the backstack changes.
 */
package com.onfido.workflow.internal.ui

import com.onfido.android.sdk.capture.internal.navigation.Screen
import com.onfido.workflow.internal.ui.model.UIEvent

internal class BackstackChangeListener(private val fragment: WorkflowFragment) : (List<Screen>) -> Unit {
    override fun invoke(backstack: List<Screen>) =
        fragment.workflowViewModel.dispatchUIEvent(UIEvent.OnBackstackChange(backstack))
}
