package ro.fenbeto.enrollment.viewmodel.tabs

import o.NfcDataRepositoryCompanion
import o.Tracked
import shared.SavingsTabState as ViewState

/** Stores the given shared account in the state. */
internal class SharedAccountStateReducer(private val sharedAccount: NfcDataRepositoryCompanion) : (ViewState) -> ViewState {
    /**
     * Replaces any earlier shared account; the rest of the state is kept.
     */
    override fun invoke(state: ViewState): ViewState = state.copy(sharedAccount = Tracked(value = sharedAccount))
}
