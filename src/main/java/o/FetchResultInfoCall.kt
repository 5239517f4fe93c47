/*
 * Deferred call with no arguments that returns the binding's fetchResultInfo LiveData unchanged.
 */
package o

import androidx.lifecycle.LiveData

internal class FetchResultInfoCall(
    private val repository: AnalyticsRepository
) : () -> LiveData<Resource<ResultInfo>> {

    override fun invoke(): LiveData<Resource<ResultInfo>> {
        return repository.getAnalyticsBinding().fetchResultInfo()
    }
}
