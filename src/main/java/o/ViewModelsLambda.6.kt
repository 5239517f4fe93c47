package o

import androidx.lifecycle.LiveData

internal class ViewModelsLambda(
    private val owner: ScanController,
    private val key: String
) : () -> LiveData<ScanResult<WatermarkBitmap>> {
    override fun invoke(): LiveData<ScanResult<WatermarkBitmap>> = observeBitmap()

    /**
     * The bitmap LiveData comes straight from the binding, not through LiveDataConverter.
     */
    fun observeBitmap(): LiveData<ScanResult<WatermarkBitmap>> {
        return owner.analyticsBinding.loadWatermarkBitmap(key)
    }
}
