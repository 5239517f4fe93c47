package o

import androidx.lifecycle.LiveData

internal class ViewModelsDefaultLambda(
    private val owner: ScanController,
    private val key: String
) : () -> LiveData<ScanResult<LightBackground>> {
    override fun invoke(): LiveData<ScanResult<LightBackground>> = observeLight()

    /**
     * Returns the binding's LiveData unconverted, and each invoke triggers a fresh load.
     */
    fun observeLight(): LiveData<ScanResult<LightBackground>> {
        return owner.analyticsBinding.loadLightBackground(key)
    }
}
