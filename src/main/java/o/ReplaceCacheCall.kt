/*
 * Clears the database cache, then filters it by the tags and maps the wrapped result to Unit
 * through IgnoreResult.
 */
package o

import androidx.lifecycle.LiveData

internal class ReplaceCacheCall(
    private val repository: AnalyticsRepository,
    private val tags: List<Tag2>
) : () -> LiveData<Unit> {

    override fun invoke(): LiveData<Unit> {
        // Runs right away inside invoke, before filter is called, and not when the returned
        // LiveData is observed.
        repository.getDatabase().getCache().clear()
        return LiveDataMapper.map(LiveDataFactory.wrap(repository.getDatabase().getCache().filter(tags)), IgnoreResult)
    }
}
