package o

import kotlinx.coroutines.flow.FlowCollector

class ReadCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val event = value as Resource<*>
        if (event.isSuccess() || event.isLoading()) {
            collector.emit(value)
        }
    }
}
