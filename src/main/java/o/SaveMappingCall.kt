/*
 * Deferred call that builds a Unit LiveData through LiveDataFactory.liveData, with SaveMappingTask
 * doing the save.
 */
package o

import androidx.lifecycle.LiveData

internal class SaveMappingCall(
    private val repository: AnalyticsRepository,
    private val id: String,
    private val mapping: Mapping
) : () -> LiveData<Unit> {

    override fun invoke(): LiveData<Unit> {
        return LiveDataFactory.liveData(SaveMappingTask(repository, id, mapping))
    }
}
