package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to the delegate only the steps for which [StepChecks.shouldSkip] is false.
 */
internal class FilteringCollector(
    private val delegate: FlowCollector<Step<StepResult>>
) : FlowCollector<Step<StepResult>> {
    
    override suspend fun emit(value: Step<StepResult>) {
        if (!StepChecks.shouldSkip(value)) {
            delegate.emit(value)
        }
    }
}
