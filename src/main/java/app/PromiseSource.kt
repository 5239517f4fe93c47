/*
 * Passes name to the analytics binding's fetchEntry and returns the resulting LiveData of
 * Resource<EntryDetails> unchanged.
 */
package app

import androidx.lifecycle.LiveData

internal class PromiseSource(private val repository: HealthRepository, private val name: String) : Function0<LiveData<Resource<EntryDetails>>> {
    override fun invoke(): LiveData<Resource<EntryDetails>> =
        load()

    fun load(): LiveData<Resource<EntryDetails>> =
        repository.getAnalyticsBinding().fetchEntry(name)
}
