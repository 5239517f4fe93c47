package domain

import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Check biometrics status: whether the user has biometric login turned on. Its data source is not in the tree, so the
 * dependency-injection component binds the implementation of [run]; [invoke] runs it for a view model.
 */
interface CheckBiometricsStatusUseCase : BaseUseCase<Unit, Boolean, Nothing> {

    /** Reads the status for [viewModel]; the result goes into its state through [onResult]. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        onResult: S.(Resource<Boolean>) -> S,
    ) = BaseUseCase.execute<Boolean, S>(this, viewModel, null, null, null, false, null, null, { state, result -> state.onResult(result) }, 0)
}
