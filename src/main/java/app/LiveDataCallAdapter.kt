/*
 * Turns an ApiCall into a LiveData of CallResult that starts the request lazily. The LiveData
 * enqueues the call when it first gets an active observer. On a response it posts the result that
 * from() builds, passing the optional error mapper. On a failure it posts a failure wrapping the
 * throwable's message. Later activations reuse whatever value was already posted.
 */
package app

import androidx.lifecycle.LiveData
import com.telreno.network.error.ErrorException
import okhttp3.ResponseBody
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

class LiveDataCallAdapter<R>(
    private val type: Type,
    private val errorMapper: ((ResponseBody) -> ErrorException)?
) : ApiCallAdapter<R, LiveData<CallResult<R>>> {

    override fun responseType() = type

    override fun adapt(call: ApiCall<R>) = toLiveData(call)

    fun toLiveData(call: ApiCall<R>): LiveData<CallResult<R>> = ResultLiveData(call, this)

    private class ResultLiveData<R>(private val call: ApiCall<R>, private val adapter: LiveDataCallAdapter<R>) : LiveData<CallResult<R>>() {

        // Makes sure the call is enqueued only on the first activation.
        private val started: AtomicBoolean = AtomicBoolean(false)

        override fun onActive() {
            super.onActive()
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : ApiCallback<R> {
                    override fun onResponse(call: ApiCall<R>, response: ApiResponse<R>) {
                        // postValue may be called from any thread, so the thread the callback runs
                        // on does not matter here.
                        postValue(from(response, adapter.errorMapper))
                    }

                    override fun onFailure(call: ApiCall<R>, throwable: Throwable) {
                        // Only the throwable's message is kept; its type and cause are not passed
                        // on.
                        postValue(ResultFactory.failure(ErrorException(throwable.message)))
                    }
                })
            }
        }
    }
}
