package o

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T, R>(
    private val collector: FlowCollector<Available<R>>,
    private val defaultValue: R,
    private val onSelected: (T) -> R
) : FlowCollector<Step<T>> {
    override suspend fun emit(value: Step<T>) {
        // The lambda runs only when value() was non-null, so the !! relies on that.
        val available = value.toAvailable(defaultValue) { onSelected(value.value()!!) }
        collector.emit(available)
    }
}
