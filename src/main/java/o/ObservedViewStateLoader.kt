/*
 * Loader that passes its tag to the analytics binding's lookupScan on every invoke and returns the
 * resulting LiveData of ScanViewState results.
 */
package o

import androidx.lifecycle.LiveData

internal class ObservedViewStateLoader(
    private val host: AnalyticsHost,
    private val tag: String,
) : () -> LiveData<ScanResult<ScanViewState>> {
    override fun invoke(): LiveData<ScanResult<ScanViewState>> {
        return load()
    }

    fun load(): LiveData<ScanResult<ScanViewState>> {
        return host.analyticsBinding().lookupScan(tag)
    }
}
