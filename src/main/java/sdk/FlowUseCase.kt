package sdk

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * A use case without params whose work is a flow of results: [execute] gives the flow of the data source's
 * results, [map] turns each loaded result into the model of the use case, and [initialValue] is the model held
 * while the result is loading, when it failed or when it holds no data. [invoke] runs it.
 */
abstract class FlowUseCase<T> {

    /** The data source's results. */
    protected abstract fun execute(): Flow<Resource<T>>

    /** The model of one loaded result. */
    protected abstract fun map(value: T): T

    /** The model while nothing is loaded. */
    protected abstract fun initialValue(): T

    /** The results, each turned into the model; loading and failures carry [initialValue]. */
    operator fun invoke(): Flow<Resource<T>> =
        execute()
            .map { result ->
                when {
                    result.isLoading -> Resource(initialValue(), null, true)
                    result.error != null -> Resource(initialValue(), result.error, false, result.message)
                    !core.Resource.hasData(result) -> Resource(initialValue(), null)
                    else -> Resource(map(result.data), null)
                }
            }
            .catch { error ->
                if (error is CancellationException) throw error
                emit(Resource(initialValue(), error))
            }
}
