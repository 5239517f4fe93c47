/*
 * Loader that wraps its tag in a ScanKey, passes it to the analytics binding's loadScan, and
 * converts the result into LiveData of FlowSteps results.
 */
package o

import androidx.lifecycle.LiveData

internal class EncodedScanLoader(
    private val host: AnalyticsHost,
    private val tag: String,
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> {
        return load()
    }

    fun load(): LiveData<ScanResult<FlowSteps>> {
        return host.analyticsBinding().loadScan(ScanKey(tag))
            .toLiveData()
    }
}
