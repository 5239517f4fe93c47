package o

import common.ComponentFactory

import androidx.lifecycle.LiveData

internal class AnalyticsContextLoader(
    private val host: AnalyticsHost,
    private val tag: String,
) : () -> LiveData<ScanResult<ComponentFactory>> {
    override fun invoke(): LiveData<ScanResult<ComponentFactory>> {
        return load()
    }

    /**
     * The tag is passed unwrapped; loadContext already returns LiveData, so nothing is converted.
     */
    fun load(): LiveData<ScanResult<ComponentFactory>> {
        return host.analyticsBinding().loadContext(tag)
    }
}
