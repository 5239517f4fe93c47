package app

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * An interactor whose work is a flow of results for its params: [createFlow] gives the data source's results for
 * the params, [toState] turns each loaded result into the state of the interactor, and [initialState] is the state
 * held while the result is loading, when it failed or when it holds no data. [invoke] runs it for the given params.
 */
abstract class FlowInteractor<P, R, S> {

    /** The data source's results for [params]. */
    abstract fun createFlow(params: P): Flow<Resource<R>>

    /** The state of one loaded result. */
    abstract fun toState(data: R): S

    /** The state while nothing is loaded. */
    abstract fun initialState(): S

    /** The results for [params], each turned into the state; loading and failures carry [initialState]. */
    operator fun invoke(params: P): Flow<Resource<S>> =
        createFlow(params)
            .map { result ->
                when {
                    result.isLoading -> Resource(initialState(), null, true)
                    result.error != null -> Resource(initialState(), result.error, false, result.message)
                    !shared.Resource.hasData(result) -> Resource(initialState(), null)
                    else -> Resource(toState(result.data), null)
                }
            }
            .catch { error ->
                if (error is CancellationException) throw error
                emit(Resource(initialState(), error))
            }
}
