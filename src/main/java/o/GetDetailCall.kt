/*
 * Deferred call that asks the binding for one Detail by id and returns it unchanged.
 */
package o

import androidx.lifecycle.LiveData

internal class GetDetailCall(
    private val repository: AnalyticsRepository,
    private val id: String
) : () -> LiveData<Resource<Detail>> {

    override fun invoke(): LiveData<Resource<Detail>> {
        return repository.getAnalyticsBinding().getDetail(id)
    }
}
