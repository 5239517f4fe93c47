/*
 * Returns a suspend step that emits a network loading state, runs the call on the background
 * dispatcher, then saves and emits a success body, maps and reports an error, or signals an empty
 * response. Each callback runs on the given dispatcher before the matching emission.
 */
package o

import domain.ApiResult
import com.telreno.network.error.ErrorException
import com.telreno.network.error.UnauthorizedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the step that fetches data from the network for a [DataSource] and emits
 * the loading, success, error and empty states into [collector].
 */
internal fun <T> networkFetchStep(
    collector: FlowCollector<Resource<T>>,
    dispatcher: CoroutineDispatcher,
    mapError: ((Any?) -> ErrorException?)?,
    emitError: Boolean,
    createCall: () -> ApiResult<T>,
    saveCallResult: suspend (ApiSuccess<T>) -> Unit,
    onFetchFailed: suspend (ErrorState) -> Unit,
    onEmptyResponse: suspend () -> Unit
): suspend (DataSource) -> Unit = { source ->
    collector.emit(
        Resource(
            loading = LoadingState.create(LoadingState.INITIAL, DataSource.NETWORK),
            source = DataSource.NETWORK
        )
    )

    val response = runInContext(AppDispatchers.background()) { createCall() }

    if (response is ApiSuccess) {
        runInContext(dispatcher) { saveCallResult(response) }
        collector.emit(Resource(data = response.body, source = source))
    } else if (response is ApiError) {
        // Throws if an error result carries no error.
        val error = response.error!!
        // An unauthorized response is never turned into an error state
        if (error is UnauthorizedException) {
            // A new exception is thrown, so no callback or emission follows.
            throw UnauthorizedException()
        }
        val mappedError = if (mapError != null) {
            // A null mapping result falls back to the raw error.
            mapError(NetworkBoundResource.toFailure(response.error!!)) ?: response.error!!
        } else {
            response.error!!
        }
        val errorState = ErrorState.create(mappedError, DataSource.NETWORK)
        runInContext(dispatcher) { onFetchFailed(errorState) }
        // onFetchFailed has already run; only the emission depends on this flag.
        if (emitError) {
            collector.emit(Resource(error = errorState))
        }
    } else if (response is ApiEmpty) {
        runInContext(dispatcher) { onEmptyResponse() }
        // Unlike success, this ignores the passed source.
        collector.emit(Resource(source = DataSource.NETWORK_EMPTY))
    }
}
