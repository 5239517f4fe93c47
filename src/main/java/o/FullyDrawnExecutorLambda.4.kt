package o

import androidx.lifecycle.LiveData

internal class FullyDrawnExecutorLambda(
    private val owner: ScanController
) : () -> LiveData<ScanResult<ScanDetails>> {
    override fun invoke(): LiveData<ScanResult<ScanDetails>> = observeDetails()

    /**
     * Returns the binding's LiveData as is, without passing it through LiveDataConverter.
     */
    fun observeDetails(): LiveData<ScanResult<ScanDetails>> {
        return owner.analyticsBinding.loadScanDetails()
    }
}
