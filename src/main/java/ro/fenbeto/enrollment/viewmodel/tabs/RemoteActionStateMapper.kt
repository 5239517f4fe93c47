/*
 * Copies the tab state, setting accountInContextMenu from an AccountSelected event.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import domain.Availability
import o.SavingsEvent
import shared.SavingsTabState as ViewState

private class RemoteActionStateMapper(
    private val event: SavingsEvent
) : (ViewState) -> ViewState {
    override fun invoke(identifier: ViewState): ViewState {
        // Any other SavingsEvent subtype throws ClassCastException here, at invoke time.
        val account = (event as SavingsEvent.AccountSelected).account
        return identifier.copy(
            accountInContextMenu = Availability(account)
        )
    }
}
