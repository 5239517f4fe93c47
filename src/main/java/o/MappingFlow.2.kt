package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(private val source: Flow<Boolean>) : Flow<StepResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<StepResult<Boolean>>) {
        source.collect(MappingCollector(collector))
    }
}
