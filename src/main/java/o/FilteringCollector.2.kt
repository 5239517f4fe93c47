package o

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (ResourceChecks.shouldSkip(value as Resource<*>)) return

        this.collector.emit(value)
    }
}
