package domain

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Update biometrics status: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run]; the result holds the status after the
 * update first.
 */
interface UpdateBiometricsStatusUseCase : BaseUseCase<Any?, Pair<Boolean, Boolean>, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null) =
        BaseUseCase.execute<Pair<Boolean, Boolean>, ViewState>(this, viewModel as ComposeViewModel<*, *, *>, params, null, null, false, null, null, null, 0)

    /** Updates the status to [params] for [viewModel]; the result goes into its state through [onResult]. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        params: UpdateBiometricsStatusParams,
        onResult: S.(Resource<Pair<Boolean, Boolean>>) -> S,
    ) = BaseUseCase.execute<Pair<Boolean, Boolean>, S>(this, viewModel, params, null, null, false, null, null, { state, result -> state.onResult(result) }, 0)
}
