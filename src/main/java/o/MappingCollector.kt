package o

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(private val collector: FlowCollector<StepResult<Boolean>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(StepResults.of(value as Boolean, null, null, null, null, 15))
    }
}
