/*
 * Looks up one health entry by name through the DAO's entryById. The LiveData's value type is
 * nullable, so observers must handle an absent entry.
 */
package app

import androidx.lifecycle.LiveData

internal class HealthEntryLiveData(private val repository: HealthRepository, private val name: String) : Function0<LiveData<HealthEntry?>> {
    override fun invoke(): LiveData<HealthEntry?> = load()

    fun load(): LiveData<HealthEntry?> =
        repository.database().healthEntryDao().entryById(name)
}
