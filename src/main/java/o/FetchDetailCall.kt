/*
 * Deferred call that asks the analytics binding to fetch one detail for the stored request and
 * returns that Resource LiveData unchanged.
 */
package o

import androidx.lifecycle.LiveData

internal class FetchDetailCall(
    private val repository: AnalyticsRepository,
    private val detailRequest: DetailRequest
) : () -> LiveData<Resource<Unit>> {

    override fun invoke(): LiveData<Resource<Unit>> {
        return repository.getAnalyticsBinding().fetchDetail(detailRequest)
    }
}
