/*
 * Returns the fitness DAO's entry for name. Unlike the health entry lookup, this LiveData's value
 * type is the non-nullable FitnessEntry.
 */
package app

import androidx.lifecycle.LiveData

internal class ListLiveData(private val repository: HealthRepository, private val name: String) : Function0<LiveData<FitnessEntry>> {
    override fun invoke(): LiveData<FitnessEntry> = load()

    fun load(): LiveData<FitnessEntry> =
        repository.database().fitnessEntryDao().entryById(name)
}
