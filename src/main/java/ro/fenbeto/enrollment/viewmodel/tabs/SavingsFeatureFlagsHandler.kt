package ro.fenbeto.enrollment.viewmodel.tabs

import o.Event
import o.Status
import o.Tracked

/** Reacts to a feature-flag status; only sends the toggle and load events when [requestSavings] is set and the status is available. */
internal class SavingsFeatureFlagsHandler(
    private val requestSavings: Boolean,
    private val viewModel: SavingsTabViewModel,
) : (Tracked<Status>) -> Unit {
    override fun invoke(flags: Tracked<Status>) {
        if (requestSavings && flags.value().isAvailable()) {
            // The toggle goes first, so the view model receives flag = false before the load
            // request; both are skipped unless savings were requested.
            viewModel.handleEvent(
                Event.Action.Toggle(
                    flag = false,
                    action = "",
                    tick = true,
                ),
            )
            viewModel.handleEvent(Event.Action.Load())
        }
    }
}
