package sdk

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * A use case whose work is a flow of results for its params: [execute] gives the flow of the data source's
 * results for the params, [map] turns each loaded result into the model of the use case, and [initialValue] is
 * the model held while the result is loading, when it failed or when it holds no data. [invoke] runs it.
 */
abstract class ParamsFlowUseCase<P, R, M> {

    /** The data source's results for [params]. */
    protected abstract fun execute(params: P): Flow<Resource<R>>

    /** The model of one loaded result. */
    protected abstract fun map(value: R): M

    /** The model while nothing is loaded. */
    protected abstract fun initialValue(): M

    /** The results for [params], each turned into the model; loading and failures carry [initialValue]. */
    operator fun invoke(params: P): Flow<Resource<M>> =
        execute(params)
            .map { result ->
                when {
                    result.isLoading -> Resource(initialValue(), null, true)
                    result.error != null -> Resource(initialValue(), result.error, false, result.message)
                    // A loaded result that holds no data (as a Void result never does) carries the default model.
                    !core.Resource.hasData(result) -> Resource(initialValue(), null)
                    else -> Resource(map(result.data), null)
                }
            }
            .catch { error ->
                if (error is CancellationException) throw error
                emit(Resource(initialValue(), error))
            }
}
