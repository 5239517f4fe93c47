/*
 * Returns the analytics binding's fetchEntries LiveData unchanged. Its HealthEntriesResponse is
 * the same type that ModelHandler writes into the database.
 */
package app

import androidx.lifecycle.LiveData

internal class ViewModelStoreSource(private val repository: HealthRepository) : Function0<LiveData<Resource<HealthEntriesResponse>>> {
    override fun invoke(): LiveData<Resource<HealthEntriesResponse>> =
        load()

    fun load(): LiveData<Resource<HealthEntriesResponse>> =
        repository.getAnalyticsBinding().fetchEntries()
}
