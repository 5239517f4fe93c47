package common

import app.BaseUseCase
import app.Resource
import ro.fenbeto.commons.components.ComposeViewModel
import shared.ViewState

/**
 * Get terms and conditions: loads the terms and conditions that the client is asked to accept. Its data source is
 * not in the tree, so the dependency-injection component binds the implementation of [build].
 */
abstract class GetTermsAndConditionsUseCase : BaseUseCase<Unit, TermsAndConditions>() {

    /** Loads the terms in the scope of [viewModel]; each loaded result that [predicateNeg] accepts is folded into its state with [mapToState]. */
    fun <S : ViewState> fetchData(
        viewModel: ComposeViewModel<S, *, *>,
        predicateNeg: (Resource<TermsAndConditions>) -> Boolean,
        mapToState: (S, Resource<TermsAndConditions>) -> S,
    ) = execute(viewModel) { state, result -> if (predicateNeg(result)) mapToState(state, result) else state }
}
