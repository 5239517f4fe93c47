package o

import shared.StepResult

import kotlinx.coroutines.flow.FlowCollector

class StepFilterCollector(
    private val collector: FlowCollector<StepResult<TaskCompletion>>
) : FlowCollector<StepResult<TaskCompletion>> {

    override suspend fun emit(value: StepResult<TaskCompletion>) {
        val step = value

        // Only steps that pass one of the two checks reach the downstream collector
        if (StepResultChecks.isSuccess(step) || StepResultChecks.isError(step)) {
            collector.emit(value)
        }

    }
}
