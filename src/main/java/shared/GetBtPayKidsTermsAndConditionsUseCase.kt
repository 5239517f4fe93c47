package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get bt pay kids terms and conditions: loads the kids' terms and conditions of a flow. Its data source is not in the
 * tree, so the dependency-injection component binds the implementation of [run].
 */
interface GetBtPayKidsTermsAndConditionsUseCase : BaseUseCase<TermsAndConditionsParams, KidsTermsAndConditions, Nothing> {

    /**
     * Loads the terms and conditions for [params] in the scope of [viewModel]; once loaded, the result goes to
     * [onSuccess] and is folded into the view model's state with [updateState].
     */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: TermsAndConditionsParams,
        onSuccess: (Resource<KidsTermsAndConditions>) -> Unit,
        updateState: (S, Resource<KidsTermsAndConditions>) -> S,
    ) = BaseUseCase.execute<KidsTermsAndConditions, S>(
        this, viewModel, params, { it.isSuccess() }, null, true, onSuccess, null, updateState, 0,
    )
}
