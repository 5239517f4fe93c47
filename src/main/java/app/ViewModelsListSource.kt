/*
 * Returns every health entry that the DAO's loadAllEntries gives for the current time, instead of
 * the visible-only query.
 */
package app

import androidx.lifecycle.LiveData

internal class ViewModelsListSource(private val repository: HealthRepository) : Function0<LiveData<List<HealthEntry>>> {
    override fun invoke(): LiveData<List<HealthEntry>> = load()

    fun load(): LiveData<List<HealthEntry>> =
        repository.database().healthEntryDao()
            .loadAllEntries(System.currentTimeMillis())
}
