package app

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * A use case whose work is a flow of results for its params: [source] gives the data source's results for the
 * params, [map] turns each loaded value into the model of the use case, and [defaultValue] is the model held while
 * the result is loading, when it failed or when it holds no data. [invoke] runs it for the given params.
 */
abstract class ParamFlowUseCase<P, R, M> {

    /** The data source's results for [params]. */
    protected abstract fun source(params: P): Flow<Resource<R>>

    /** The model of one loaded value. */
    protected abstract fun map(value: R): M

    /** The model while nothing is loaded. */
    abstract fun defaultValue(): M

    /** The results for [params], each turned into the model; loading and failures carry [defaultValue]. */
    operator fun invoke(params: P): Flow<Resource<M>> =
        source(params)
            .map { result ->
                when {
                    result.isLoading -> Resource(defaultValue(), null, true)
                    result.error != null -> Resource(defaultValue(), result.error, false, result.message)
                    // A loaded result that holds no data (as a Void result never does) carries the default model.
                    !shared.Resource.hasData(result) -> Resource(defaultValue(), null)
                    else -> Resource(map(result.data), null)
                }
            }
            .catch { error ->
                if (error is CancellationException) throw error
                emit(Resource(defaultValue(), error))
            }
}
