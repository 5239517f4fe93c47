package o

import kotlinx.coroutines.flow.FlowCollector

class ResultCollector<T : Any>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values for which check() holds are dropped
        @Suppress("UNCHECKED_CAST")
        if (!(value as Resource<CountState>).check()) {
            collector.emit(value)
        }
    }
}
