/*
 * When invoked, loads a PoaComponentFactory outcome for the stored key through the NameProvider's
 * analytics binding and returns it as LiveData, without caching it.
 */
package o

import androidx.lifecycle.LiveData

internal class ContextListenerLiveDataLambda(
    private val nameProvider: NameProvider,
    private val key: String
) : () -> LiveData<Outcome<PoaComponentFactory>> {

    override fun invoke(): LiveData<Outcome<PoaComponentFactory>> {
        return load()
    }

    fun load(): LiveData<Outcome<PoaComponentFactory>> {
        return nameProvider.getAnalyticsBinding().loadComponentFactory(key)
    }
}
