/*
 * Captures a NameProvider and a key so that each invocation asks its analytics binding to load the
 * list entries for that key, returned as LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class BackPressedDispatcherLambda(
    private val nameProvider: NameProvider,
    private val key: String
) : () -> LiveData<Outcome<List<ListEntry>>> {

    override fun invoke(): LiveData<Outcome<List<ListEntry>>> {
        return load()
    }

    fun load(): LiveData<Outcome<List<ListEntry>>> {
        return nameProvider.getAnalyticsBinding().loadEntries(key)
    }
}
