package ro.fenbeto.enrollment.viewmodel.tabs

import o.Event
import o.Tracked
import shared.SavingsTabState as ViewState

/** Copies the value carried by an activity action into the state. */
internal class EventActivityReducer(
    private val event: Event.Action,
) : (ViewState) -> ViewState {
    /**
     * Precondition: event must be an Activity action; its value is wrapped in a new Tracked.
     */
    override fun invoke(state: ViewState): ViewState = state.copy(activity = Tracked((event as Event.Action.Activity).value()))
}
