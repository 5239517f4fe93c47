/*
 * Deferred call that wraps the ids in a Filter, asks the binding to filter groups, and passes that
 * through LiveDataHelper.wrap.
 */
package o

import androidx.lifecycle.LiveData

internal class FilterGroupsCall(
    private val repository: AnalyticsRepository,
    private val ids: List<String>
) : () -> LiveData<Resource<Groups>> {

    override fun invoke(): LiveData<Resource<Groups>> {
        return LiveDataHelper.wrap(repository.getAnalyticsBinding().filterGroups(Filter(ids)))
    }
}
