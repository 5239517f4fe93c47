package ro.fenbeto.enrollment.viewmodel.tabs

import o.Event
import shared.SavingsTabState as ViewState

/** Copies the flag carried by a flag action into the state. */
internal class EventFlagReducer(
    private val event: Event.Action,
) : (ViewState) -> ViewState {
    /**
     * Precondition: event must be a Flag action, otherwise the cast throws.
     */
    override fun invoke(state: ViewState): ViewState = state.copy(flag = (event as Event.Action.Flag).value())
}
