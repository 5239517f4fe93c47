/*
 * Each invocation fetches a Mapper outcome as LiveData from the analytics binding of the held
 * NameProvider, looked up again on every call.
 */
package o

import domain.Mapper

import androidx.lifecycle.LiveData

internal class ComponentLiveDataLambda(
    private val nameProvider: NameProvider
) : () -> LiveData<Outcome<Mapper>> {

    override fun invoke(): LiveData<Outcome<Mapper>> {
        return load()
    }

    fun load(): LiveData<Outcome<Mapper>> {
        return nameProvider.getAnalyticsBinding().loadMapper()
    }
}
