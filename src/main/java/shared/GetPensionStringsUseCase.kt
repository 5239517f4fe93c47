package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get pension strings: loads the texts of a pension screen ([PensionStringsParams] names the screen,
 * [GetPensionStringsParams] the screen and the fund). Its data source is not in the tree, so the dependency-injection
 * component binds the implementation of [run]; the [execute] forms run it in the scope of a view model and fold the
 * result, when the view model's check accepts it, into its state.
 */
interface GetPensionStringsUseCase : BaseUseCase<Any, PensionStrings, Nothing> {

    /** Loads the texts of the screen of [params]; [reducer] folds them into the state when [condition] accepts them. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: PensionStringsParams,
        condition: (Resource<PensionStrings>) -> Boolean,
        reducer: (S, Resource<PensionStrings>) -> S,
    ) = BaseUseCase.execute(this, viewModel, params, condition, null, false, null, null, reducer, 0)

    /** Loads the texts of [params]; [onSuccess] folds them into the state when [validation] accepts them. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: GetPensionStringsParams,
        validation: (Resource<PensionStrings>) -> Boolean,
        onSuccess: (S, Resource<PensionStrings>) -> S,
    ) = BaseUseCase.execute(this, viewModel, params, validation, null, false, null, null, onSuccess, 0)
}
