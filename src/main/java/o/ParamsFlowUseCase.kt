package o

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * A use case on params whose work is a flow of results, in the untyped form its subclasses override: [buildFlow]
 * gives the flow of [FlowResult]s for the params, [mapData] turns each loaded value into the use case's model and
 * [defaultResult] is the model while loading, on failure or when a result holds no data.
 */
abstract class ParamsFlowUseCase {

    protected abstract fun buildFlow(params: Any?): Flow<*>

    protected abstract fun mapData(data: Any?): Any?

    protected abstract fun defaultResult(): Any

    /** The results for [params], each turned into the model; loading and failures carry [defaultResult]. */
    operator fun invoke(params: Any?): Flow<FlowResult<Any?>> =
        buildFlow(params)
            .map { item ->
                val result = item as FlowResult<*>
                when {
                    result.isLoading -> FlowResult<Any?>(defaultResult(), null, true)
                    result.error != null -> FlowResult<Any?>(defaultResult(), result.error, false, result.message)
                    !core.Resource.hasData(result) -> FlowResult<Any?>(defaultResult(), null)
                    else -> FlowResult<Any?>(mapData(result.data), null)
                }
            }
            .catch { error ->
                if (error is CancellationException) throw error
                emit(FlowResult<Any?>(defaultResult(), error))
            }
}
