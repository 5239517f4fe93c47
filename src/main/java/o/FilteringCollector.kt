package o

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (!StepResultFilter.isIgnored(value as StepResult<*>)) {
            collector.emit(value)
        }
    }
}
