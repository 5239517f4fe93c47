/*
 * Drops values that ResponseStates reports as pending and forwards every other value to the
 * wrapped collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (!ResponseStates.isPending(value as ResponseState<*>)) {
            collector.emit(value)
        }
    }
}
