/*
 * Turns a callback-based ApiCall into a cold Flow that emits a single ApiResult each time it is
 * collected. Collecting enqueues the call and suspends until ResponseCallback resumes the
 * continuation with either a mapped response or a failure result. CancelHandler ties the two
 * lifetimes together, so cancelling the collecting coroutine cancels the call.
 */
package app

import java.lang.reflect.Type
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import okhttp3.ResponseBody
import com.telreno.network.error.ErrorException
import com.telreno.network.error.OnFailureApiError

internal class FlowCallAdapter<T>(
    private val responseType: Type,
    private val errorMapper: ((ResponseBody) -> ErrorException)?
) : ApiCallAdapter<T, Flow<ApiResult<T>>> {

    override fun adapt(call: ApiCall<T>): Flow<ApiResult<T>> {
        return flow {
            // Suspends the collector until one of the callback methods resumes it, so emit runs
            // only after the call has completed.
            val response = suspendCancellableCoroutine<ApiResult<T>> { continuation ->
                call.enqueue(ResponseCallback(continuation, this@FlowCallAdapter))
                // Registered on the continuation, so cancelling the collecting coroutine also
                // cancels the in-flight call.
                continuation.invokeOnCancellation(CancelHandler(call))
            }
            emit(response)
        }
    }

    override fun responseType(): Type = responseType

    private class CancelHandler<T>(
        private val call: ApiCall<T>
    ) : (Throwable?) -> Unit {
        override fun invoke(throwable: Throwable?) {
            call.cancel()
        }
    }

    private class ResponseCallback<T>(
        private val continuation: CancellableContinuation<ApiResult<T>>,
        private val adapter: FlowCallAdapter<T>
    ) : ApiCallback<T> {
        override fun onFailure(call: ApiCall<T>, throwable: Throwable) {
            // The throwable is dropped rather than rethrown, and the collector receives a generic
            // OnFailureApiError wrapped as a failure result.
            continuation.resume(ApiResults.failure(OnFailureApiError()))
        }

        override fun onResponse(call: ApiCall<T>, response: ApiResponse<T>) {
            // Every HTTP response goes through toApiResult together with the optional errorMapper,
            // which turns an error body into an ErrorException.
            val result = ApiResponses.toApiResult(response, adapter.errorMapper)
            continuation.resume(result)
        }
    }
}
