package app

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * A source without params whose work is a flow of results, with untyped models: [observe] gives the flow of the
 * data source's results, [transform] turns each loaded value into the model of the source, and [defaultValue] is
 * the model held while the result is loading, when it failed or when it holds no data. [invoke] runs it.
 */
abstract class FlowSource {

    /** The data source's results. */
    protected abstract fun observe(): Flow<Resource<*>>

    /** The model of one loaded value. */
    protected abstract fun transform(obj: Any?): Any?

    /** The model while nothing is loaded. */
    protected abstract fun defaultValue(): Any?

    /** The results, each turned into the model; loading and failures carry [defaultValue]. */
    operator fun invoke(): Flow<Resource<Any?>> =
        observe()
            .map { result ->
                when {
                    result.isLoading -> Resource(defaultValue(), null, true)
                    result.error != null -> Resource(defaultValue(), result.error, false, result.message)
                    !shared.Resource.hasData(result) -> Resource(defaultValue(), null)
                    else -> Resource(transform(result.data), null)
                }
            }
            .catch { error ->
                if (error is CancellationException) throw error
                emit(Resource(defaultValue(), error))
            }
}
