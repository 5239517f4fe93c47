package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val source: Flow<StepResult<DetailsState>>
) : Flow<StepResult<DetailsState>> {
    
    override suspend fun collect(collector: FlowCollector<StepResult<DetailsState>>) {
        source.collect(MappedFlowCollector(collector))
    }
}
