package ro.fenbeto.enrollment.viewmodel.tabs

import o.Event
import o.Tracked
import o.Timer
import shared.SavingsTabState as ViewState

/** Starts the timer with the title and callback carried by a timed action. */
internal class EventTimerReducer(
    private val event: Event.Action,
) : (ViewState) -> ViewState {
    /**
     * Precondition: event must be a Timed action; after the cast on title, callback() needs no
     * second cast.
     */
    override fun invoke(state: ViewState): ViewState =
        state.copy(
            timer =
                Tracked(
                    Timer(
                        start = true,
                        title = (event as Event.Action.Timed).title(),
                        callback = event.callback(),
                    ),
                ),
        )
}
