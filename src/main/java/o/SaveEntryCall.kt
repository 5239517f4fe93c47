/*
 * Deferred call that builds a Unit LiveData through LiveDataFactory.liveData, with SaveEntryTask
 * as the work that posts into it.
 */
package o

import androidx.lifecycle.LiveData

internal class SaveEntryCall(
    private val loadDirectly: Boolean,
    private val repository: AnalyticsRepository,
    private val first: String,
    private val second: String,
    private val third: String
) : () -> LiveData<Unit> {

    override fun invoke(): LiveData<Unit> {
        return LiveDataFactory.liveData(SaveEntryTask(loadDirectly, repository, first, second, third))
    }
}
