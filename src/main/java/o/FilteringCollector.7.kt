package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards only the steps that are not consumed.
class FilteringCollector<T>(
    private val downstream: FlowCollector<StepResult<T>>
) : FlowCollector<StepResult<T>> {
    
    override suspend fun emit(step: StepResult<T>) {
        if (!step.isConsumed()) {
            downstream.emit(step)
        }
    }
}
