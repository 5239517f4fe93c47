package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewState

/**
 * Get pin onboarding setup eligibility: loads the rules that a new PIN has to pass during onboarding. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run]; [execute] runs it for a view model.
 */
interface GetPinOnboardingSetupEligibilityUseCase : BaseUseCase<Unit, PinSetupEligibility, Nothing> {

    /** Loads the rules in the scope of [viewModel] and folds them into its state with [reduceState] once they loaded. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        reduceState: (S, DataState<PinSetupEligibility>) -> S,
    ) = BaseUseCase.execute<PinSetupEligibility, S>(
        this, viewModel, null, { it.isSuccess() }, null, false, null, null,
        { state, result -> reduceState(state, result.asDataState()) }, 0,
    )
}
