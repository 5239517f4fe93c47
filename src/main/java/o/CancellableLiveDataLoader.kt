/*
 * Each time it is invoked, it returns the selection-state LiveData from the analytics binding's
 * removeOnTrimMemoryListener call, with no argument.
 */
package o

import androidx.lifecycle.LiveData

internal class CancellableLiveDataLoader(
    private val result: HostedWebModuleResult
) : () -> LiveData<Resource<SelectionState>> {

    override fun invoke(): LiveData<Resource<SelectionState>> = load()

    fun load(): LiveData<Resource<SelectionState>> =
        result.getAnalyticsBinding().removeOnTrimMemoryListener()
}
