package shared

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Save theme: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface SaveThemeUseCase : BaseUseCase<SaveThemeParams, Unit, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Saves the themes of [params] for [viewModel]; when [isLoadingCondition] accepts the result, [onSuccess] runs. */
    fun <S : ViewState> execute(
        viewModel: ComposeViewModel<S, *, *>,
        params: SaveThemeParams,
        isLoadingCondition: (Resource<Unit>) -> Boolean,
        onSuccess: (Resource<Unit>) -> Unit,
    ) = BaseUseCase.execute<Unit, S>(this, viewModel, params, isLoadingCondition, null, true, onSuccess, null, null, 0)
}
