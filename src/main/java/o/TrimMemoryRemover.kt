/*
 * Loader that passes its tag to the analytics binding's removeScan and converts the returned value
 * into LiveData of FlowSteps results.
 */
package o

import androidx.lifecycle.LiveData

internal class TrimMemoryRemover(
    private val host: AnalyticsHost,
    private val tag: String,
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> {
        return load()
    }

    fun load(): LiveData<ScanResult<FlowSteps>> {
        return host.analyticsBinding().removeScan(tag).toLiveData()
    }
}
