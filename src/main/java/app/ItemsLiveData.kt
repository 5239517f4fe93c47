/*
 * Returns the health DAO's visible entries for the current time. The timestamp is read once, when
 * invoke is called, and passed to the query.
 */
package app

import androidx.lifecycle.LiveData

internal class ItemsLiveData(private val repository: HealthRepository) : Function0<LiveData<List<HealthEntry>>> {
    override fun invoke(): LiveData<List<HealthEntry>> =
        repository.database().healthEntryDao()
            .loadVisibleEntries(System.currentTimeMillis())
}
