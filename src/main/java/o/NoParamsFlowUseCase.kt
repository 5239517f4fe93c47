package o

import androidx.lifecycle.viewModelScope
import common.EffectUseCaseRun
import core.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.Resource
import shared.ViewSideEffect
import shared.ViewState

/**
 * A use case without params whose work is a flow of the data source's results ([source]): a loaded value of type
 * [T] is turned into the model with [transform]; while loading, after a failure or before anything is loaded the
 * model is [defaultValue].
 */
abstract class NoParamsFlowUseCase<T, R> {

    protected abstract fun source(): Flow<DataResult>

    protected abstract fun transform(documents: T): R

    protected abstract fun defaultValue(): R

    /** The results of [source], each turned into the model. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<Resource<R>> = source().map { result ->
        when (result) {
            is DataResult.Success -> Resource(transform(result.data as T))
            is DataResult.Failure -> Resource(defaultValue(), result.reason)
            DataResult.Loading -> Resource(defaultValue(), null, true)
            else -> Resource(defaultValue())
        }
    }

    /** Runs it for [viewModel]: each finished result is handed on as [EffectUseCaseRun.run] describes. */
    fun <S : ViewState, E : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, *, E>,
        isFailure: (Resource<R>) -> Boolean,
        onFailureEffect: (Resource<R>) -> E,
        onSuccessEffect: (Resource<R>) -> E,
        reduceState: S.(Resource<R>) -> S,
    ) {
        viewModel.viewModelScope.launch {
            invoke().collect { result ->
                if (!result.isLoading) {
                    EffectUseCaseRun.deliver(viewModel, result, isFailure, onFailureEffect, onSuccessEffect, null, null, reduceState)
                }
            }
        }
    }
}
