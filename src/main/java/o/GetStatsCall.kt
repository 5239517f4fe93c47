/*
 * Deferred call with no arguments that returns the binding's getStats LiveData as is.
 */
package o

import androidx.lifecycle.LiveData

internal class GetStatsCall(
    private val repository: AnalyticsRepository
) : () -> LiveData<Resource<Stats>> {

    override fun invoke(): LiveData<Resource<Stats>> {
        return repository.getAnalyticsBinding().getStats()
    }
}
