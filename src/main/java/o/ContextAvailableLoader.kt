/*
 * Loader that asks the analytics binding to show horizontal progress with the stored visibility,
 * then converts the returned value into LiveData of FlowSteps results.
 */
package o

import androidx.lifecycle.LiveData

internal class ContextAvailableLoader(
    private val host: AnalyticsHost,
    private val progress: HorizontalProgressVisibility,
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> {
        return load()
    }

    fun load(): LiveData<ScanResult<FlowSteps>> {
        return host.analyticsBinding().showHorizontalProgress(progress).toLiveData()
    }
}
