/*
 * Wraps an upstream flow so each collection forwards only the steps that StepFilterCollector's
 * success-or-error checks accept.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StepFilterFlow(
    private val flow: Flow<StepResult<TaskCompletion>>
) : Flow<StepResult<TaskCompletion>> {

    override suspend fun collect(collector: FlowCollector<StepResult<TaskCompletion>>) {
        // Each collect call builds a fresh filtering collector around the caller's collector.
        flow.collect(StepFilterCollector(collector))
    }
}
