package app

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * LiveData of the [Resource]s of one remote call, fed from the source it was made with.
 */
open class ResourceLiveData<T> : MediatorLiveData<Resource<T>>() {

    companion object {
        /**
         * Loading until the first reply, then each reply as a loaded [Resource]; a failure of the
         * call ends it with an error [Resource]. The call runs while the LiveData is observed.
         */
        fun <T> wrap(replies: Flow<T>): ResourceLiveData<T> {
            val result = ResourceLiveData<T>()
            val source = replies
                .map { reply -> Resource<T>(data = reply) }
                .onStart { emit(Resource<T>(isLoading = true)) }
                .catch { error -> emit(Resource<T>(error = error)) }
                .asLiveData()
            result.addSource(source) { resource -> result.value = resource }
            return result
        }
    }
}
