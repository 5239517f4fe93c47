package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Set user language: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation; [run] sets the language of the params
 * as the user's language.
 */
interface SetUserLanguageUseCase : BaseUseCase<Language, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /**
     * Sets [params] as the user's language for [viewModel]; when [condition] accepts the result, the effect that
     * [effect] makes is sent and the state is changed by [updateState].
     */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        params: Language,
        condition: (core.Resource<Unit>) -> Boolean,
        effect: () -> E,
        updateState: S.() -> S,
    ) = BaseUseCase.execute<Unit, S>(
        this, viewModel, params,
        { result -> condition(core.Resource(if (result.isEmptyData()) null else result.data, result.error, result.isLoading, result.message, result.consumed)) },
        null, true,
        { viewModel.setEffect(effect) },
        null,
        { state, _ -> state.updateState() },
        0,
    )
}
