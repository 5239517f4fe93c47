/*
 * Saves the mapping for an id on the database's remote source, then posts Unit to the given
 * LiveData.
 */
package o

import androidx.lifecycle.MutableLiveData

internal class SaveMappingTask(
    private val repository: AnalyticsRepository,
    private val id: String,
    private val mapping: Mapping
) : (MutableLiveData<Unit>) -> Unit {

    override fun invoke(data: MutableLiveData<Unit>) {
        repository.getDatabase().getRemoteSource().save(id, mapping)
        LiveDataFactory.wrap(Unit)
        // Posted only after save returns, so observers see Unit once the mapping call is done.
        data.postValue(Unit)
    }
}
