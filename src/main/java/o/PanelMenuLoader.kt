/*
 * Zero-argument loader that returns the host analytics binding's loadPanelMenu LiveData of
 * ScrollTarget results each time it is invoked.
 */
package o

import androidx.lifecycle.LiveData

internal class PanelMenuLoader(private val host: AnalyticsHost) :
    () -> LiveData<ScanResult<ScrollTarget>> {
    override fun invoke(): LiveData<ScanResult<ScrollTarget>> {
        return load()
    }

    fun load(): LiveData<ScanResult<ScrollTarget>> {
        return host.analyticsBinding().loadPanelMenu()
    }
}
