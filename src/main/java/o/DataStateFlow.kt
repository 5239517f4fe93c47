/*
 * Adapts a Unit flow into a DataState flow: collecting the outer flow collects the source, passing
 * each value through an adapter collector that wraps it before forwarding.
 */
package o

import domain.DataState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits every value of [flow] wrapped in a [DataState]. */
class DataStateFlow(private val flow: Flow<Unit>) : Flow<DataState<Unit>> {
    override suspend fun collect(collector: FlowCollector<DataState<Unit>>) {
        flow.collect(DataStateFlowCollector<Unit>(collector))
    }
}

class DataStateFlowCollector<T>(private val collector: FlowCollector<DataState<Unit>>) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Suspending here until the downstream collector returns keeps the source paused while
        // each wrapped value is handled.
        collector.emit(DataState(value))
    }
}
