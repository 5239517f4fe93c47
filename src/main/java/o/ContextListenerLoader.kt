/*
 * Acts as a no-argument supplier. On each call it passes the stored name to the analytics
 * binding's addOnContextAvailableListener and returns that LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class ContextListenerLoader(
    private val result: HostedWebModuleResult,
    private val name: String
) : () -> LiveData<Resource<PoaComponentFactory>> {

    override fun invoke(): LiveData<Resource<PoaComponentFactory>> = read()

    fun read(): LiveData<Resource<PoaComponentFactory>> =
        result.getAnalyticsBinding().addOnContextAvailableListener(name)
}
