package domain

import androidx.lifecycle.ViewModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewState

/**
 * Save biometric state: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation of [run]; the result is the saved state.
 */
interface SaveBiometricStateUseCase : BaseUseCase<Any?, Boolean, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null) =
        BaseUseCase.execute<Boolean, ViewState>(this, viewModel as ComposeViewModel<*, *, *>, params, null, null, false, null, null, null, 0)

    /** Saves [params] for [viewModel]; [onSuccess] gets the saved state and [onResult] puts the result into the state. */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        params: Any?,
        onSuccess: (Boolean) -> Unit,
        onResult: S.(Resource<Boolean>) -> S,
    ) = BaseUseCase.execute<Boolean, S>(
        this, viewModel, params, null, null, false,
        { result -> if (result.isSuccess()) onSuccess(result.data) }, null,
        { state, result -> state.onResult(result) }, 0,
    )
}
