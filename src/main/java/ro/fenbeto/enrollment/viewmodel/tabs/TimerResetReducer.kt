package ro.fenbeto.enrollment.viewmodel.tabs

import o.Timer
import o.Tracked
import shared.SavingsTabState as ViewState

/** Resets the timer to a stopped value with an empty title and a no-op callback. */
internal object TimerResetReducer : (ViewState) -> ViewState {
    /**
     * Overwrites the whole timer, so the previous title and callback are discarded.
     */
    override fun invoke(state: ViewState): ViewState =
        state.copy(
            timer = Tracked(Timer(false, "", NoOpAction)),
        )
}
