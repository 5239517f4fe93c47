package ro.fenbeto.enrollment.viewmodel.tabs

import o.Event
import shared.SavingsTabState as ViewState

/** Copies the status carried by a status action into the state. */
internal class EventStatusReducer(
    private val event: Event.Action,
) : (ViewState) -> ViewState {
    /**
     * Precondition: event must be a Status action, otherwise the cast throws.
     */
    override fun invoke(state: ViewState): ViewState = state.copy(status = (event as Event.Action.Status).value())
}
