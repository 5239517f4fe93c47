package o

import androidx.lifecycle.LiveData

internal class ViewModelStoreLambda(
    private val owner: ScanController,
    private val captures: Captures
) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> = process()

    /**
     * Passes the captured Captures to the binding's process on every invoke and converts the
     * result.
     */
    fun process(): LiveData<ScanResult<FlowSteps>> {
        return LiveDataConverter.convert(
            owner.analyticsBinding.process(captures)
        )
    }
}
