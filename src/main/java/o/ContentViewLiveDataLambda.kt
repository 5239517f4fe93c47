/*
 * Holds a key and, when invoked, returns the LiveData that the NameProvider's analytics binding
 * gives for the network error loaded under that key.
 */
package o

import androidx.lifecycle.LiveData

internal class ContentViewLiveDataLambda(
    private val nameProvider: NameProvider,
    private val key: String
) : () -> LiveData<Outcome<ErrorTypeNetwork>> {

    override fun invoke(): LiveData<Outcome<ErrorTypeNetwork>> {
        return load()
    }

    fun load(): LiveData<Outcome<ErrorTypeNetwork>> {
        return nameProvider.getAnalyticsBinding().loadNetworkError(key)
    }
}
