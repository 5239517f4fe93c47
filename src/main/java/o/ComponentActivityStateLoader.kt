/*
 * Zero-argument function that, on each invoke, asks the host's analytics binding for its
 * observeFirst LiveData of ScanViewStateV results.
 */
package o

import androidx.lifecycle.LiveData

internal class ComponentActivityStateLoader(
    private val host: AnalyticsHost,
) : () -> LiveData<ScanResult<ScanViewStateV>> {
    override fun invoke(): LiveData<ScanResult<ScanViewStateV>> {
        return load()
    }

    fun load(): LiveData<ScanResult<ScanViewStateV>> {
        return host.analyticsBinding().observeFirst()
    }
}
