/*
 * Deferred call that gets all items from the binding and passes them through LiveDataHelper.wrap.
 */
package o

import androidx.lifecycle.LiveData

internal class GetAllItemsCall(
    private val repository: AnalyticsRepository
) : () -> LiveData<Resource<Groups>> {

    override fun invoke(): LiveData<Resource<Groups>> {
        return LiveDataHelper.wrap(repository.getAnalyticsBinding().getAllItems())
    }
}
