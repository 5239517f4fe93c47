/*
 * Loader that passes its tag and ScanningView to the analytics binding's startScan, then converts
 * the returned value into LiveData of FlowSteps results.
 */
package o

import androidx.lifecycle.LiveData

internal class RemoteActionLoader(
    private val host: AnalyticsHost,
    private val tag: String,
    private val view: ScanningView,
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> {
        return load()
    }

    fun load(): LiveData<ScanResult<FlowSteps>> {
        return host.analyticsBinding().startScan(tag, view).toLiveData()
    }
}
