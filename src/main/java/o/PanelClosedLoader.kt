/*
 * Loader that passes its tag to the analytics binding's onScanClosed and returns the resulting
 * TextState LiveData on every call.
 */
package o

import androidx.lifecycle.LiveData

internal class PanelClosedLoader(
    private val host: AnalyticsHost,
    private val tag: String,
) : () -> LiveData<ScanResult<TextState>> {
    override fun invoke(): LiveData<ScanResult<TextState>> {
        return load()
    }

    fun load(): LiveData<ScanResult<TextState>> {
        return host.analyticsBinding().onScanClosed(tag)
    }
}
