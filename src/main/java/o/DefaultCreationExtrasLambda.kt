/*
 * Wraps a deferred watermark load for the given view as a no-argument function that returns the
 * binding's result converted into LiveData.
 */
package o

import androidx.lifecycle.LiveData

internal class DefaultCreationExtrasLambda(
    private val owner: ScanController,
    private val view: WatermarkView
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> = loadWatermark()

    fun loadWatermark(): LiveData<ScanResult<FlowSteps>> {
        return LiveDataConverter.convert(
            owner.analyticsBinding.loadWatermark(view)
        )
    }
}
