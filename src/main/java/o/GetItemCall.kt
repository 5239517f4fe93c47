/*
 * Deferred call that returns the binding's getItem LiveData for the stored id unchanged.
 */
package o

import androidx.lifecycle.LiveData

internal class GetItemCall(
    private val repository: AnalyticsRepository,
    private val id: String
) : () -> LiveData<Resource<Research>> {

    override fun invoke(): LiveData<Resource<Research>> {
        return repository.getAnalyticsBinding().getItem(id)
    }
}
