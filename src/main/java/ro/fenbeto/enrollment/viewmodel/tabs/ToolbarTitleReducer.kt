/*
 * Replaces the toolbar state with a toolbar that carries the title of the event given at
 * construction.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabMessage.Event
import shared.AccountsTabState
import shared.Resource
import shared.ToolbarState

/**
 * Updates the toolbar title in the state from the event.
 */
class ToolbarTitleReducer(
    private val event: Event,
) : (AccountsTabState) -> AccountsTabState {

    /**
     * The event must be an Event.ToolbarTitle, or the cast throws a ClassCastException. The
     * toolbar's second flag is always reset to false.
     */
    override fun invoke(state: AccountsTabState): AccountsTabState =
        state.copy(
            toolbar = Resource(
                ToolbarState(
                    (event as Event.ToolbarTitle).title(),
                    false,
                ),
            ),
        )
}
