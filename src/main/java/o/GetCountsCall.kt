/*
 * Deferred call that asks the binding for counts by id and returns the Payload Resource unchanged.
 */
package o

import app.Payload

import androidx.lifecycle.LiveData

internal class GetCountsCall(
    private val repository: AnalyticsRepository,
    private val id: String
) : () -> LiveData<Resource<Payload>> {

    override fun invoke(): LiveData<Resource<Payload>> {
        return repository.getAnalyticsBinding().getCounts(id)
    }
}
