/*
 * Adapts Retrofit service methods that return Flow or LiveData of a one-argument wrapper. get
 * reads the wrapper's raw class and builds a Wrap, which pairs a response mapper with an optional
 * failure mapper, then passes it to FlowAdapter or LiveDataAdapter. FlowAdapter clones the call on
 * each collection and suspends until Retrofit's callback. LiveDataAdapter enqueues the call once,
 * on first activation, and posts the mapped value. With no failure mapper, a failure is thrown
 * from the flow and dropped by the LiveData.
 */
package api

import androidx.lifecycle.LiveData
import app.ApiResponses
import app.ApiResults
import com.telreno.network.error.ErrorException
import com.telreno.network.error.OnFailureApiError
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import shared.Resource

/**
 * The call adapters of the bank's services: a method returns `Flow<W<T>>` or `LiveData<W<T>>`, where the wrapper W
 * is the tree's result ([Resource], read as the tree's own app.FlowCallAdapter reads it; [domain.ApiResult]) or the
 * response as the repositories read it ([ApiResponse] and its kin, [Response] itself). Each call runs once per
 * collection of the flow, or on the first observer of the LiveData.
 */
class ApiCallAdapterFactory @JvmOverloads constructor(
    private val errorMapper: ((ResponseBody) -> ErrorException)? = null
) : CallAdapter.Factory() {

    /**
     * Returning null leaves the method to the next factory, such as the RxJava 3 one. That happens
     * for any outer type but Flow or LiveData, and for any wrapper not listed below.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val outer = getRawType(returnType)
        if (outer != Flow::class.java && outer != LiveData::class.java) return null
        require(returnType is ParameterizedType) { "$outer return type must be parameterized" }
        // Example: for Flow<Resource<User>>, outer is Flow, wrapper is Resource and bodyType is
        // User; responseType then hands User to the converter.
        val wrapperType = getParameterUpperBound(0, returnType)
        require(wrapperType is ParameterizedType) { "the result of $outer must be parameterized, as W<T>" }
        val wrapper = getRawType(wrapperType)
        val bodyType = getParameterUpperBound(0, wrapperType)
        val wrap: Wrap = when {
            // A failure with no response drops the throwable and becomes a failure holding a fresh
            // OnFailureApiError.
            wrapper == Resource::class.java -> Wrap({ ApiResponses.toApiResult(it, errorMapper) }, { ApiResults.failure<Any?>(OnFailureApiError()) })
            wrapper == domain.ApiResult::class.java -> Wrap({
                val result = ApiResponses.toApiResult(it, errorMapper)
                domain.ApiResult(result.data, result.error)
            }, { domain.ApiResult(null, it) })
            wrapper == o.onNfcScanSucceeded::class.java -> Wrap({ o.onNfcScanSucceeded(it) }, { o.onNfcScanSucceeded<Any?>(it) })
            wrapper == ApiResponse::class.java -> Wrap({ ApiResponse(it) }, { ApiResponse<Any?>(it) })
            // A bare Response has no failure form, so Wrap gets a null failure mapper.
            wrapper == Response::class.java -> Wrap({ it }, null)
            else -> return null
        }
        return if (outer == Flow::class.java) FlowAdapter(bodyType, wrap) else LiveDataAdapter(bodyType, wrap)
    }

    /** How a response, or a failure without one, becomes the wrapper (no [onFailure]: the failure is thrown). */
    private class Wrap(val onResponse: (Response<Any?>) -> Any?, val onFailure: ((Throwable) -> Any?)?)

    private class FlowAdapter(private val bodyType: Type, private val wrap: Wrap) : CallAdapter<Any?, Flow<Any?>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<Any?>): Flow<Any?> = flow {
            val value = suspendCancellableCoroutine<Any?> { continuation ->
                val running = call.clone()
                // Cancelling the collecting coroutine cancels the HTTP request in flight.
                continuation.invokeOnCancellation { running.cancel() }
                running.enqueue(object : Callback<Any?> {
                    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                        continuation.resume(wrap.onResponse(response))
                    }

                    override fun onFailure(call: Call<Any?>, t: Throwable) {
                        val onFailure = wrap.onFailure
                        if (onFailure == null) continuation.resumeWithException(t) else continuation.resume(onFailure(t))
                    }
                })
            }
            // The flow emits a single value and then completes.
            emit(value)
        }
    }

    private class LiveDataAdapter(private val bodyType: Type, private val wrap: Wrap) : CallAdapter<Any?, LiveData<Any?>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<Any?>): LiveData<Any?> = object : LiveData<Any?>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                // Only the first activation enqueues the call. Later observers get the value
                // LiveData already holds, and the original call is used once, not cloned.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<Any?> {
                        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                            // postValue is used because Retrofit's callback may run off the main
                            // thread.
                            postValue(wrap.onResponse(response))
                        }

                        override fun onFailure(call: Call<Any?>, t: Throwable) {
                            // A bare Response cannot hold a failure: its LiveData keeps no value.
                            wrap.onFailure?.let { postValue(it(t)) }
                        }
                    })
                }
            }
        }
    }
}
