package o

import kotlinx.coroutines.flow.FlowCollector

// Wraps every upstream value in a Resource before passing it downstream.
class StepEmitter<T>(
    private val collector: FlowCollector<Resource<Unit>>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collector.emit(resourceOf(value))
    }
}
