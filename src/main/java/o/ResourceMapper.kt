package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * Reshapes the LiveData of resources that the data suppliers of a [DataViewModel] get from its
 * [DataSupplierRepository].
 */
object ResourceMapper {
    /**
     * Keeps the outcome of each resource (error, loading, message, handled and visible flags) and
     * replaces its payload by a [Completion] once the load finished without error.
     */
    @JvmStatic
    fun <T> toCompletion(source: LiveData<Resource<T>>): LiveData<Resource<Completion>> =
        source.map { resource ->
            Resource<Completion>(
                data = if (!resource.isLoading && resource.error == null) Completion() else null,
                error = resource.error,
                isLoading = resource.isLoading,
                message = resource.message,
                consumed = resource.consumed,
                isVisible = resource.isVisible,
            )
        }
}
