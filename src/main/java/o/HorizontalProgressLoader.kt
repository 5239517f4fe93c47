package o

import androidx.lifecycle.LiveData

internal class HorizontalProgressLoader(
    private val host: AnalyticsHost,
    private val tag: String,
    private val progress: HorizontalProgressVisibility,
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> {
        return load()
    }

    /**
     * Horizontal variant with a tag; ContextAvailableLoader passes the same visibility type
     * without one.
     */
    fun load(): LiveData<ScanResult<FlowSteps>> {
        return host.analyticsBinding().setHorizontalProgress(tag, progress).toLiveData()
    }
}
