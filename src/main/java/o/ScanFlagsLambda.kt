package o

import androidx.lifecycle.LiveData

internal class ScanFlagsLambda(
    private val owner: ScanController
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> = observeFlags()

    fun observeFlags(): LiveData<ScanResult<FlowSteps>> {
        // Builds a fresh ScanFlags(0) on every call, so nothing is kept between invocations.
        return LiveDataConverter.convert(
            owner.analyticsBinding.queryFlags(ScanFlags(0))
        )
    }
}
