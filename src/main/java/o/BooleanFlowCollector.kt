package o

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {

    // Emits the payload's flag, or false when the value or its payload is missing
    override suspend fun emit(value: T) {
        val rawParam = value as ResultWrapper?
        val payload = rawParam?.payload()
        val result = payload?.flag() ?: false
        collector.emit(result as Boolean)
    }
}
