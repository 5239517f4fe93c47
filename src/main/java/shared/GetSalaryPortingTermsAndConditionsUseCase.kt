package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get salary porting terms and conditions: the use case that the salary porting terms screen runs for the terms to
 * accept. Its data source is not in the tree, so the dependency-injection component binds the implementation; [run]
 * fetches the terms.
 */
interface GetSalaryPortingTermsAndConditionsUseCase : BaseUseCase<Unit, SalaryPortingTermsAndConditions, Nothing> {

    /** Fetches the terms with the progress shown; a result that came without failure changes the state of [viewModel] by [mapState]. */
    fun <S : ViewState> collectIn(
        viewModel: ComposeViewModel<S, *, *>,
        mapState: (S, Resource<SalaryPortingTermsAndConditions>) -> S,
    ) = BaseUseCase.execute(this, viewModel, null, { result -> result.error == null }, null, true, null, null, mapState, 0)
}
