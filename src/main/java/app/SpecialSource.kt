/*
 * Passes name to the analytics binding's fetchEntryInfo and returns its LiveData of
 * Resource<EntryInfo> without any wrapping.
 */
package app

import androidx.lifecycle.LiveData

internal class SpecialSource(private val repository: HealthRepository, private val name: String) : Function0<LiveData<Resource<EntryInfo>>> {
    override fun invoke(): LiveData<Resource<EntryInfo>> =
        load()

    fun load(): LiveData<Resource<EntryInfo>> =
        repository.getAnalyticsBinding().fetchEntryInfo(name)
}
