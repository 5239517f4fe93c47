/*
 * Zero-argument function that, each time it is invoked, returns the host analytics binding's
 * observeSecondary LiveData of SecondaryAction results.
 */
package o

import androidx.lifecycle.LiveData

internal class ActivityComponentLoader(private val host: AnalyticsHost) :
    () -> LiveData<ScanResult<SecondaryAction>> {
    override fun invoke(): LiveData<ScanResult<SecondaryAction>> {
        return load()
    }

    fun load(): LiveData<ScanResult<SecondaryAction>> {
        return host.analyticsBinding().observeSecondary()
    }
}
