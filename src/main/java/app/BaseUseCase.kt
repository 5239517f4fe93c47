package app

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.ViewEvent
import shared.ViewSideEffect
import shared.ViewState

/**
 * A use case run on behalf of a [ComposeViewModel]. [build] gives the flow of results for the params last
 * set; [invoke] collects it in the view model's scope and hands each loaded result to the callbacks:
 * - [onStart] tells whether the result goes on to [toEffect] (all results do when it is not given),
 * - [onSuccess] gets every result that holds no error,
 * - [toEffect] turns the result into the effect that the view model sends,
 * - [onError] folds a failed result into the view model's state.
 */
abstract class BaseUseCase<P, R> {

    private var params: P? = null

    /** The params of the current run; a use case that takes params fails plainly when none were given. */
    fun params(): P = params ?: throw IllegalStateException("${javaClass.simpleName} needs params")

    fun setParams(params: P): BaseUseCase<P, R> {
        this.params = params
        return this
    }

    /** The results of one run, loading first. */
    protected abstract fun build(): Flow<Resource<R>>

    /** The result of a piece of work done on the spot, loading first. */
    protected fun <T> resultOf(block: suspend () -> T): Flow<Resource<T>> = flow {
        emit(Resource<T>(data = null, isLoading = true))
        emit(Resource<T>(data = block()))
    }

    operator fun <S : ViewState, E : ViewEvent, F : ViewSideEffect> invoke(
        viewModel: ComposeViewModel<S, E, F>,
        params: P? = null,
        onStart: ((Resource<R>) -> Boolean)? = null,
        onSuccess: ((Resource<R>) -> Unit)? = null,
        toEffect: ((Resource<R>) -> F)? = null,
        onError: ((S, Resource<R>) -> S)? = null,
    ) {
        if (params != null) this.params = params
        val results = build().flowOn(Dispatchers.IO)
        viewModel.viewModelScope.launch {
            try {
                results.collect { result -> deliver(viewModel, result, onStart, onSuccess, toEffect, onError) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                deliver(viewModel, Resource<R>(null, e), onStart, onSuccess, toEffect, onError)
            }
        }
    }

    /** [invoke] under the argument names that some view models use: [filter] is its onStart, [mapEffect] its toEffect. */
    operator fun <S : ViewState, E : ViewEvent, F : ViewSideEffect> invoke(
        viewModel: ComposeViewModel<S, E, F>,
        filter: (Resource<R>) -> Boolean,
        mapEffect: (Resource<R>) -> F,
    ) = invoke(viewModel, null, onStart = filter, toEffect = mapEffect)

    /** Runs the use case for [viewModel] with [params] and hands each result that holds no error to [doOnNext]. */
    fun <S : ViewState, E : ViewEvent, F : ViewSideEffect> execute(
        viewModel: ComposeViewModel<S, E, F>,
        params: P,
        doOnNext: (Resource<R>) -> Unit,
    ) = invoke(viewModel, params, onSuccess = doOnNext)

    /**
     * Runs the use case for [viewModel] and folds each loaded result, whether it holds the value or the failure,
     * into the view model's state with [reduce].
     */
    fun <S : ViewState> execute(viewModel: ComposeViewModel<S, *, *>, reduce: (S, Resource<R>) -> S) {
        val results = build().flowOn(Dispatchers.IO)
        viewModel.viewModelScope.launch {
            try {
                results.collect { result ->
                    if (!result.isLoading) viewModel.setState { state -> reduce(state, result) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.setState { state -> reduce(state, Resource<R>(null, e)) }
            }
        }
    }

    private fun <S : ViewState, E : ViewEvent, F : ViewSideEffect> deliver(
        viewModel: ComposeViewModel<S, E, F>,
        result: Resource<R>,
        onStart: ((Resource<R>) -> Boolean)?,
        onSuccess: ((Resource<R>) -> Unit)?,
        toEffect: ((Resource<R>) -> F)?,
        onError: ((S, Resource<R>) -> S)?,
    ) {
        if (result.isLoading) return
        if (result.error != null) {
            if (onError != null) viewModel.setState { state -> onError(state, result) }
            return
        }
        onSuccess?.invoke(result)
        if (toEffect != null && (onStart == null || onStart(result))) {
            viewModel.setEffect { toEffect(result) }
        }
    }

    companion object {
        /**
         * The static form of [invoke] that compiled callers use: the arguments that they leave out come as null
         * (or false), and [defaults] is the mask of the arguments left out, which the null values already tell.
         * [onStart] and [whenDone] are both conditions for the effect: the effect is sent when each given one holds.
         * [reducer] folds a failed result into the state, and a successful one when those conditions hold.
         */
        @JvmStatic
        fun <P, R, S : ViewState, E : ViewEvent, F : ViewSideEffect> execute(
            useCase: BaseUseCase<P, R>,
            viewModel: ComposeViewModel<S, E, F>,
            onStart: ((Resource<R>) -> Boolean)?,
            whenDone: ((Resource<R>) -> Boolean)?,
            toEffect: ((Resource<R>) -> F)?,
            flag: Boolean,
            unusedA: Any?,
            unusedB: Any?,
            reducer: ((S, Resource<R>) -> S)?,
            defaults: Int,
        ) {
            val condition: ((Resource<R>) -> Boolean)? = when {
                onStart != null && whenDone != null -> { result -> onStart(result) && whenDone(result) }
                else -> onStart ?: whenDone
            }
            val onSuccess: ((Resource<R>) -> Unit)? = reducer?.let { fold ->
                { result -> if (condition == null || condition(result)) viewModel.setState { state -> fold(state, result) } }
            }
            useCase.invoke(viewModel, null, onStart = condition, onSuccess = onSuccess, toEffect = toEffect, onError = reducer)
        }
    }
}
