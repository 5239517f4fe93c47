package o

import androidx.lifecycle.LiveData

internal class ScanResultRegistryLambda(
    private val owner: ScanController,
    private val key: String
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> = read()

    fun read(): LiveData<ScanResult<FlowSteps>> {
        // A new DialogCallback(0) is created on each read, so every query gets its own instance.
        return LiveDataConverter.convert(
            owner.analyticsBinding.queryWithCallback(key, DialogCallback(0))
        )
    }
}
