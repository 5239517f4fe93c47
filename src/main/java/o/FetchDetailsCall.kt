/*
 * Deferred call that passes the stored request to the binding's fetchDetails and returns its
 * Resource LiveData without changes.
 */
package o

import androidx.lifecycle.LiveData

internal class FetchDetailsCall(
    private val repository: AnalyticsRepository,
    private val request: Request
) : () -> LiveData<Resource<DetailsPayload>> {

    override fun invoke(): LiveData<Resource<DetailsPayload>> {
        return repository.getAnalyticsBinding().fetchDetails(request)
    }
}
