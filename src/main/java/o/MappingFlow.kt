package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: Flow<Boolean>
) : Flow<StepResult<Boolean>> {

    override suspend fun collect(collector: FlowCollector<StepResult<Boolean>>) {
        val mapped = MappingFlowCollector<Boolean>(collector)
        upstream.collect(mapped)
    }
}
