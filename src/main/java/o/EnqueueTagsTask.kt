/*
 * Enqueues the tags for an id on the database's remote source, then posts Unit to the given
 * LiveData.
 */
package o

import androidx.lifecycle.MutableLiveData

internal class EnqueueTagsTask(
    private val repository: AnalyticsRepository,
    private val id: String,
    private val tags: List<Tag>
) : (MutableLiveData<Unit>) -> Unit {

    override fun invoke(data: MutableLiveData<Unit>) {
        repository.getDatabase().getRemoteSource().enqueue(id, tags)
        // Posting comes after enqueue returns, so observers only get Unit once the call has
        // finished.
        data.postValue(Unit)
    }
}
