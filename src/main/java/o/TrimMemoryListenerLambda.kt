package o

import androidx.lifecycle.LiveData

internal class TrimMemoryListenerLambda(
    private val nameProvider: NameProvider,
    private val key: String
) : () -> LiveData<Outcome<LookupResult>> {

    override fun invoke(): LiveData<Outcome<LookupResult>> {
        return load()
    }

    fun load(): LiveData<Outcome<LookupResult>> {
        return nameProvider.getAnalyticsBinding().loadLookupResult(key)
    }
}
