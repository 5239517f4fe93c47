package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow(
    private val source: Flow<StepResult<SelectionState>>
) : Flow<StepResult<SelectionState>> {
    
    override suspend fun collect(collector: FlowCollector<StepResult<SelectionState>>) {
        source.collect(FilteringCollector(collector))
    }
}
