package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Helpers for the LiveData that the repository calls hand back.
 */
object LiveDataHelper {
    /**
     * A LiveData of its own that follows [source]: it takes each value that [source] emits while it
     * is observed.
     */
    fun <T> wrap(source: LiveData<T>): LiveData<T> {
        val result = MediatorLiveData<T>()
        result.addSource(source) { value -> result.value = value }
        return result
    }
}
