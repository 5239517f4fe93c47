/*
 * Captures a key and, on invoke, passes it to addOnContextAvailableListener on the provider's
 * analytics binding, returning that LiveData directly.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class ContextListenerRegistrar(
    private val provider: DataViewModel,
    private val key: String
) : Function0<LiveData<Resource<PoaComponentFactory>>> {
    override fun invoke(): LiveData<Resource<PoaComponentFactory>> {
        return provider.getAnalyticsBinding().addOnContextAvailableListener(key)
    }
}
