package ro.fenbeto.enrollment.viewmodel.tabs

import o.Event
import shared.SavingsTabState as ViewState

/** Copies the value carried by a remote action into the state. */
internal class EventRemoteReducer(
    private val event: Event.Action,
) : (ViewState) -> ViewState {
    /**
     * Precondition: event must be a Remote action, otherwise the cast throws.
     */
    override fun invoke(state: ViewState): ViewState = state.copy(remote = (event as Event.Action.Remote).value())
}
