/*
 * Gives a deferred call whose LiveData comes from LiveDataFactory.liveData, with EnqueueTagsTask
 * enqueuing the stored tags for the stored id.
 */
package o

import androidx.lifecycle.LiveData

internal class EnqueueTagsCall(
    private val repository: AnalyticsRepository,
    private val id: String,
    private val tags: List<Tag>
) : () -> LiveData<Unit> {

    override fun invoke(): LiveData<Unit> {
        return LiveDataFactory.liveData(EnqueueTagsTask(repository, id, tags))
    }
}
