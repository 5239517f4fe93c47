/*
 * Zero-argument loader returning the host analytics binding's observeScroll LiveData of
 * ScrollPosition results each time it is invoked.
 */
package o

import androidx.lifecycle.LiveData

internal class ScrollLoader(private val host: AnalyticsHost) :
    () -> LiveData<ScanResult<ScrollPosition>> {
    override fun invoke(): LiveData<ScanResult<ScrollPosition>> {
        return load()
    }

    fun load(): LiveData<ScanResult<ScrollPosition>> {
        return host.analyticsBinding().observeScroll()
    }
}
