package api

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ApiResponses
import com.telreno.network.error.ErrorException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The body of the answer of this service call, for a use case: the LiveData starts the call with its first observer
 * (on the main thread) and its first value is the answer. A failed answer throws the error of its HTTP status as the
 * tree maps it ([ApiResponses]); a call that got no response throws why. An empty answer (204) is null.
 */
suspend fun <T> LiveData<ApiResponse<T>>.awaitBody(): T? {
    val response = withContext(Dispatchers.Main) { firstValue() }
    val answer = response.response() ?: throw (response.error ?: ErrorException())
    val result = ApiResponses.toApiResult(answer, null)
    result.error?.let { throw it }
    return result.data
}

private suspend fun <T> LiveData<T>.firstValue(): T = suspendCancellableCoroutine { continuation ->
    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            continuation.resume(value)
        }
    }
    observeForever(observer)
    continuation.invokeOnCancellation { Dispatchers.Main.dispatch(continuation.context) { removeObserver(observer) } }
}
