package domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * Reshapes LiveData of resources.
 */
object ResourceLiveData {
    /**
     * Keeps the outcome of each resource (error, loading, message, handled and visible flags) and
     * drops its payload for [EmptyData].
     */
    fun <T> asEmpty(source: LiveData<Resource<T>>): LiveData<Resource<EmptyData>> =
        source.map { resource ->
            Resource<EmptyData>(
                data = EmptyData,
                error = resource.error,
                isLoading = resource.isLoading,
                message = resource.message,
                consumed = resource.consumed,
                isVisible = resource.isVisible,
            )
        }
}
