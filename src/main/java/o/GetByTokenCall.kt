/*
 * Deferred call that wraps the token in a Token, queries the binding with it, and returns the
 * result through LiveDataHelper.wrap.
 */
package o

import androidx.lifecycle.LiveData

internal class GetByTokenCall(
    private val repository: AnalyticsRepository,
    private val token: String
) : () -> LiveData<Resource<Groups>> {

    override fun invoke(): LiveData<Resource<Groups>> {
        return LiveDataHelper.wrap(repository.getAnalyticsBinding().getByToken(Token(token)))
    }
}
