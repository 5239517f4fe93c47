package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(private val source: Flow<Unit>) : Flow<StepResult<Unit>> {
    override suspend fun collect(collector: FlowCollector<StepResult<Unit>>) {
        source.collect(MappingCollector<Unit>(collector))
    }
}
