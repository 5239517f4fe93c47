/*
 * Defers a cancellable request for the stored name until invoked. It then returns the LiveData
 * that the analytics binding's addCancellable gives.
 */
package o

import androidx.lifecycle.LiveData

internal class CancellableListenerLoader(
    private val write: HostedWebModuleResult,
    private val name: String
) : () -> LiveData<Resource<CancellableResult>> {

    /**
     * This call resolves to the method below, not to the field that shares its name.
     */
    override fun invoke(): LiveData<Resource<CancellableResult>> = write()

    fun write(): LiveData<Resource<CancellableResult>> =
        write.getAnalyticsBinding().addCancellable(name)
}
