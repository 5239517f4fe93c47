/*
 * When invoked, asks the provider's analytics binding for getLifecycle with the stored key and
 * returns that LiveData unchanged.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class LifecycleLoader(
    private val provider: DataViewModel,
    private val key: String
) : Function0<LiveData<Resource<LifecycleData>>> {
    override fun invoke(): LiveData<Resource<LifecycleData>> {
        return provider.getAnalyticsBinding().getLifecycle(key)
    }
}
