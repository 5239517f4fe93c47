package domain

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * A use case on params whose work is a flow of results, in the untyped form its subclasses override: [execute]
 * gives the flow of [Resource]s for the params, [mapData] turns each loaded value into the use case's model and
 * [initialState] is the model while loading, on failure or when a result holds no data.
 */
abstract class ParamsFlowUseCase {

    protected abstract fun execute(o1: Any): Flow<*>

    protected abstract fun mapData(o1: Any): Any

    protected abstract fun initialState(): Any

    /** The results for [params], each turned into the model; loading and failures carry [initialState]. */
    operator fun invoke(params: Any): Flow<Resource<Any>> =
        execute(params)
            .map { item ->
                val result = item as Resource<*>
                when {
                    result.isLoading -> Resource(initialState(), null, true)
                    result.error != null -> Resource(initialState(), result.error, false, result.message)
                    !Resource.hasData(result) -> Resource(initialState(), null)
                    else -> Resource(mapData(result.data as Any), null)
                }
            }
            .catch { error ->
                if (error is CancellationException) throw error
                emit(Resource(initialState(), error))
            }
}
