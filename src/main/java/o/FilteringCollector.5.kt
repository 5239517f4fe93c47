package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the steps that StepPredicate accepts.
class FilteringCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (StepPredicate.test(value as Step<*>)) {
            collector.emit(value)
        }
    }
}
