/*
 * Exposes the runner as a flow use case: execute passes the params' payload straight through, and
 * both hooks do nothing.
 */
package o

import shared.StepResult
import app.TaskRunner

import kotlinx.coroutines.flow.Flow

class InternalExecutor @InjectedConstructor constructor(
    private val taskRunner: TaskRunner,
) : FlowUseCase<TaskParams, Void>() {
    override fun initialValue() {
    }

    override fun onResult(result: Void) {
    }

    override fun execute(params: TaskParams): Flow<StepResult<Void>> {
        return taskRunner.start(params.payload())
    }
}
