package o

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(private val collector: FlowCollector<StepResult<Unit>>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collector.emit(StepResults.create(value, null, null, null, null, 15))
    }
}
