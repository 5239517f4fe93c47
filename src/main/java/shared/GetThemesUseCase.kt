package shared

import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get themes: a use case of the view models. Its data source is not in the tree, so the dependency-injection
 * component binds the implementation; [run] fetches the themes of the screens in the params.
 */
interface GetThemesUseCase : BaseUseCase<GetThemesParams, ThemesData, Nothing> {

    /** Fetches the themes of [params] for [viewModel]; when [isErrorCondition] accepts the result, [updateState] changes the state. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: GetThemesParams,
        updateState: S.(Resource<ThemesData>) -> S,
        isErrorCondition: (Resource<ThemesData>) -> Boolean,
    ) = BaseUseCase.execute<ThemesData, S>(
        this, viewModel, params, isErrorCondition, null, true, null, null,
        { state, result -> state.updateState(result) },
        0,
    )
}
