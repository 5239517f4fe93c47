/*
 * Loader that passes its ViewConfig to the analytics binding's bindView and converts the returned
 * value into LiveData of FlowSteps results.
 */
package o

import androidx.lifecycle.LiveData

internal class NewIntentActionLoader(
    private val host: AnalyticsHost,
    private val view: ViewConfig,
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> {
        return load()
    }

    fun load(): LiveData<ScanResult<FlowSteps>> {
        return host.analyticsBinding().bindView(view).toLiveData()
    }
}
