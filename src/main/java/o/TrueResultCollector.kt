package o

import kotlinx.coroutines.flow.FlowCollector

// Emits a result of true downstream for every upstream item, ignoring the item itself
class TrueResultCollector<T>(private val collector: FlowCollector<StepResult<Boolean>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(StepResults.of(
            true,
            null,
            null,
            null,
            null,
            15
        ))
    }
}
