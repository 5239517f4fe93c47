/*
 * Invokes the no-argument addOnContextAvailableListener on the provider's analytics binding,
 * unlike ContextListenerRegistrar, which passes a key.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class PromiseContextListener(
    private val provider: DataViewModel
) : Function0<LiveData<Resource<PromiseData>>> {
    override fun invoke(): LiveData<Resource<PromiseData>> {
        return provider.getAnalyticsBinding().addOnContextAvailableListener()
    }
}
