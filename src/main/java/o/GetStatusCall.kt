/*
 * Deferred call with no arguments that returns the binding's getStatus LiveData unchanged.
 */
package o

import androidx.lifecycle.LiveData

internal class GetStatusCall(
    private val repository: AnalyticsRepository
) : () -> LiveData<Resource<StatusPayload>> {

    override fun invoke(): LiveData<Resource<StatusPayload>> {
        return repository.getAnalyticsBinding().getStatus()
    }
}
