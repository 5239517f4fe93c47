/*
 * Zero-argument loader returning the host analytics binding's loadCreate LiveData, and
 * CreateStateConfigurer passes one of these to ScanMappings.configure.
 */
package o

import androidx.lifecycle.LiveData

internal class CreateStateLoader(
    private val host: AnalyticsHost,
) : () -> LiveData<ScanResult<PresenterState>> {
    override fun invoke(): LiveData<ScanResult<PresenterState>> {
        return load()
    }

    fun load(): LiveData<ScanResult<PresenterState>> {
        return host.analyticsBinding().loadCreate()
    }
}
