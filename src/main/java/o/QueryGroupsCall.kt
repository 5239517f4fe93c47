/*
 * Deferred call that packs the name and config into a Query and returns the binding's queryGroups
 * LiveData unchanged.
 */
package o

import androidx.lifecycle.LiveData

internal class QueryGroupsCall(
    private val repository: AnalyticsRepository,
    private val name: String,
    private val config: Config
) : () -> LiveData<Resource<Groups>> {

    override fun invoke(): LiveData<Resource<Groups>> {
        return repository.getAnalyticsBinding().queryGroups(Query(name, config))
    }
}
