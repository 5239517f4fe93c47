/*
 * Loader that wraps key in a ScanKey, passes the tag and that ScanKey to the analytics binding's
 * startKeyedScan, and converts the result into FlowSteps LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class RemoteActionEncodedLoader(
    private val host: AnalyticsHost,
    private val tag: String,
    private val key: String,
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> {
        return load()
    }

    fun load(): LiveData<ScanResult<FlowSteps>> {
        return host.analyticsBinding().startKeyedScan(tag, ScanKey(key)).toLiveData()
    }
}
