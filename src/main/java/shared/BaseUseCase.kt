package shared

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * A use case of the screens' view models: [run] does its work for the given params, and the static
 * [execute] forms run it in the view model's scope and hand the result, wrapped in a [Resource], to the
 * callbacks and to the reducer of the view model's state.
 */
interface BaseUseCase<P, R, E> {

    /** Does the work of the use case for [params]. */
    suspend fun run(params: P?): R

    companion object {
        /**
         * Runs [useCase] for [params] in the scope of [viewModel]. The progress of the view model shows while
         * it runs when [showLoading] is set. A failure goes to [onError]; the result goes to [onResult] and
         * [reducer] when [condition] (if any) accepts it. [mask] is the default-argument mask of the compiled
         * call: absent arguments are passed as null.
         */
        @JvmStatic
        fun <R, S> execute(
            useCase: BaseUseCase<*, *, *>,
            viewModel: ComposeViewModel<*, *, *>,
            params: Any?,
            condition: ((Resource<R>) -> Boolean)?,
            onError: ((Throwable) -> Unit)?,
            showLoading: Boolean,
            onResult: ((Resource<R>) -> Unit)?,
            onLoading: ((Boolean) -> Unit)?,
            reducer: ((S, Resource<R>) -> S)?,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ) {
            launch(useCase, viewModel, params, condition, onError, showLoading, onResult, onLoading, reducer)
        }

        /** The form of [execute] with the start callback and the second loading flag of some callers. */
        @JvmStatic
        fun <R, S> execute(
            useCase: BaseUseCase<*, *, *>,
            viewModel: ComposeViewModel<*, *, *>,
            params: Any?,
            condition: ((Resource<R>) -> Boolean)?,
            onError: ((Throwable) -> Unit)?,
            onStart: (() -> Unit)?,
            showLoading: Boolean,
            keepLoading: Boolean,
            onResult: ((Resource<R>) -> Unit)?,
            onLoading: ((Boolean) -> Unit)?,
            reducer: ((S, Resource<R>) -> S)?,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ) {
            onStart?.invoke()
            launch(useCase, viewModel, params, condition, onError, showLoading || keepLoading, onResult, onLoading, reducer)
        }

        /** [execute] under the name that some callers use. */
        @JvmStatic
        fun <R, S> executeDefault(
            useCase: BaseUseCase<*, *, *>,
            viewModel: ComposeViewModel<*, *, *>,
            params: Any?,
            condition: ((Resource<R>) -> Boolean)?,
            onError: ((Throwable) -> Unit)?,
            showLoading: Boolean,
            onResult: ((Resource<R>) -> Unit)?,
            onLoading: ((Boolean) -> Unit)?,
            reducer: ((S, Resource<R>) -> S)?,
            mask: Int,
        ) = execute(useCase, viewModel, params, condition, onError, showLoading, onResult, onLoading, reducer, mask)

        /** Runs [useCase] and hands its plain result to [onSuccess] once it succeeds; [onStart] runs first. */
        @JvmStatic
        fun <R> invokeDefault(
            useCase: BaseUseCase<*, *, *>,
            viewModel: ComposeViewModel<*, *, *>,
            params: Any?,
            onStart: (() -> Unit)?,
            onError: ((Throwable) -> Unit)?,
            showLoading: Boolean,
            onSuccess: ((R) -> Unit)?,
            onLoading: ((Boolean) -> Unit)?,
            @Suppress("UNUSED_PARAMETER") reducer: Any?,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ) {
            onStart?.invoke()
            launch<R, Any?>(useCase, viewModel, params, null, onError, showLoading, { result ->
                if (result.isSuccess()) onSuccess?.invoke(result.data)
            }, onLoading, null)
        }

        @Suppress("UNCHECKED_CAST")
        private fun <R, S> launch(
            useCase: BaseUseCase<*, *, *>,
            viewModel: ComposeViewModel<*, *, *>,
            params: Any?,
            condition: ((Resource<R>) -> Boolean)?,
            onError: ((Throwable) -> Unit)?,
            showLoading: Boolean,
            onResult: ((Resource<R>) -> Unit)?,
            onLoading: ((Boolean) -> Unit)?,
            reducer: ((S, Resource<R>) -> S)?,
        ) {
            val owner = viewModel as ComposeViewModel<ViewState, ViewEvent, ViewSideEffect>
            owner.viewModelScope.launch {
                if (showLoading) owner.setProgressState { true }
                onLoading?.invoke(true)
                val result: Resource<R> = try {
                    Resource((useCase as BaseUseCase<Any?, R, *>).run(params))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    onError?.invoke(e)
                    Resource(null, e)
                }
                onLoading?.invoke(false)
                if (showLoading) owner.setProgressState { false }
                if (condition != null && !condition(result)) return@launch
                onResult?.invoke(result)
                if (reducer != null) owner.setState { state -> reducer(state as S, result) as ViewState }
            }
        }
    }
}
