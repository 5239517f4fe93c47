package ro.fenbeto.enrollment.viewmodel.tabs

import o.Status
import o.Tracked
import shared.SavingsTabState as ViewState

/** Copies the feature availability flags from a feature-flag status into the state. */
internal object SavingsFeatureFlagsReducer : (ViewState, Tracked<Status>) -> ViewState {
    /**
     * Each flag is wrapped in a new Tracked from the current status value; other state fields are
     * kept unchanged.
     */
    override fun invoke(
        state: ViewState,
        flags: Tracked<Status>,
    ): ViewState =
        state.copy(
            available = Tracked(value = flags.value().isAvailable()),
            hasSavings = Tracked(value = flags.value().hasSavings()),
            hasPresentment = Tracked(value = flags.value().hasPresentment()),
        )
}
