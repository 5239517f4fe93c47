/*
 * Loader that hands its SuccessView to the analytics binding's showSuccess and converts the
 * returned value into LiveData of FlowSteps results.
 */
package o

import androidx.lifecycle.LiveData

internal class PictureInPictureLoader(
    private val host: AnalyticsHost,
    private val view: SuccessView,
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> {
        return load()
    }

    fun load(): LiveData<ScanResult<FlowSteps>> {
        return host.analyticsBinding().showSuccess(view).toLiveData()
    }
}
