package shared

import androidx.lifecycle.ViewModel
import app.VignetteDto
import domain.Async
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Vignette list: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation of [run], which loads the vignettes
 * of the user.
 */
interface VignetteListUseCase : BaseUseCase<Unit, List<VignetteDto>, Throwable> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /**
     * Loads the vignettes for [viewModel]; once the request succeeds and [invoke] accepts its result, the state
     * of [viewModel] is folded with [onSuccess].
     */
    fun <S : ViewState> launchUseCase(
        viewModel: ComposeViewModel<S, *, *>,
        invoke: (Async<List<VignetteDto>>) -> Boolean,
        onSuccess: S.(Async<List<VignetteDto>>) -> S,
    ) = BaseUseCase.execute<List<VignetteDto>, S>(
        this, viewModel, null,
        { result -> result.isSuccess() && invoke(Async(result.data, false, result.error)) },
        null, true, null, null,
        { state, result -> state.onSuccess(Async(result.data, false, result.error)) }, 0,
    )
}
