package common

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * Runs a use case for a view model in the form of the hub's view model: a result that [isFailure] accepts (by
 * default, one that did not succeed) goes to onFailure and to the effect of onFailureEffect, any other to onSuccess
 * and to the effect of onSuccessEffect; then reduceState folds it into the state.
 */
object EffectUseCaseRun {

    @JvmStatic
    fun <P, R, S : ViewState, E : ViewSideEffect> run(
        useCase: BaseUseCase<P, R, *>,
        viewModel: ComposeViewModel<S, *, E>,
        params: P,
        isFailure: ((Resource<R>) -> Boolean)?,
        onFailureEffect: ((Resource<R>) -> E)?,
        onSuccessEffect: ((Resource<R>) -> E)?,
        onSuccess: ((Resource<R>) -> Unit)?,
        onFailure: ((Resource<R>) -> Unit)?,
        showLoading: Boolean,
        reduceState: (S.(Resource<R>) -> S)?,
    ) {
        viewModel.viewModelScope.launch {
            if (showLoading) viewModel.setProgressState { true }
            val result: Resource<R> = try {
                Resource(useCase.run(params))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Resource(null, e)
            }
            if (showLoading) viewModel.setProgressState { false }
            deliver(viewModel, result, isFailure, onFailureEffect, onSuccessEffect, onSuccess, onFailure, reduceState)
        }
    }

    /** Hands one finished [result] on as [run] describes. */
    @JvmStatic
    fun <R, S : ViewState, E : ViewSideEffect> deliver(
        viewModel: ComposeViewModel<S, *, E>,
        result: Resource<R>,
        isFailure: ((Resource<R>) -> Boolean)?,
        onFailureEffect: ((Resource<R>) -> E)?,
        onSuccessEffect: ((Resource<R>) -> E)?,
        onSuccess: ((Resource<R>) -> Unit)?,
        onFailure: ((Resource<R>) -> Unit)?,
        reduceState: (S.(Resource<R>) -> S)?,
    ) {
        if (isFailure?.invoke(result) ?: !result.isSuccess()) {
            onFailure?.invoke(result)
            if (onFailureEffect != null) viewModel.setEffect { onFailureEffect(result) }
        } else {
            onSuccess?.invoke(result)
            if (onSuccessEffect != null) viewModel.setEffect { onSuccessEffect(result) }
        }
        if (reduceState != null) viewModel.setState { reduceState(result) }
    }
}
