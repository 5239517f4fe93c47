/*
 * Delegates directly to the analytics binding's fetchStatus and returns its LiveData of
 * Resource<HealthStatus> as it comes, without ResourceLiveData wrapping.
 */
package app

import androidx.lifecycle.LiveData

internal class FullyDrawnSource(private val repository: HealthRepository) : Function0<LiveData<Resource<HealthStatus>>> {
    override fun invoke(): LiveData<Resource<HealthStatus>> =
        load()

    fun load(): LiveData<Resource<HealthStatus>> =
        repository.getAnalyticsBinding().fetchStatus()
}
