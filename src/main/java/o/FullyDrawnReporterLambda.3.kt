package o

import androidx.lifecycle.LiveData

/**
 * Key and state are fixed at construction; each invoke issues a new queryState call.
 */
internal class FullyDrawnReporterLambda(
    private val owner: ScanController,
    private val key: String,
    private val state: DialogState
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> = read()

    fun read(): LiveData<ScanResult<FlowSteps>> {
        return LiveDataConverter.convert(
            owner.analyticsBinding.queryState(key, state)
        )
    }
}
