package common

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Check is pin set: whether the user has set an authorization pin. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [invoke] runs it for a view model.
 */
interface CheckIsPinSetUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Checks for [viewModel]; the result goes into its state through [onResult] when [shouldParamsTrigger] accepts it. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        shouldParamsTrigger: (Resource<Boolean>) -> Boolean,
        onResult: S.(Resource<Boolean>) -> S,
    ) = BaseUseCase.execute<Boolean, S>(this, viewModel, null, shouldParamsTrigger, null, false, null, null, { state, result -> state.onResult(result) }, 0)
}
