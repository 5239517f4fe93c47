package o

import androidx.lifecycle.LiveData

internal class SavedStateRegistryLambda(private val owner: ScanController) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> = clearListeners()

    /**
     * Takes no arguments; every call fetches flow steps anew through the binding.
     */
    fun clearListeners(): LiveData<ScanResult<FlowSteps>> {
        return LiveDataConverter.convert(owner.analyticsBinding.fetchFlowSteps())
    }
}
