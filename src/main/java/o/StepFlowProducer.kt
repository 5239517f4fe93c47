/*
 * Records each flow status in the shared holder and updates its flags, then emits one Unit result;
 * the work sits in a flow builder, so it runs only when the flow is collected.
 */
package o

import shared.StepResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StepFlowProducer @InjectedConstructor constructor(
    private val stateHolder: FlowStateHolder,
) : FlowUseCase<FlowStatus, Unit>() {
    override fun initialValue() {
    }

    // Stores the status and adjusts the holder's flags for it, then emits a single result.
    override fun execute(params: FlowStatus): Flow<StepResult<Unit>> = flow {
        stateHolder.updateStatus(params)
        if (params == FlowStatus.SUCCESSFUL) {
            stateHolder.setFailed(false)
            stateHolder.setRetrying(false)
        }
        if (params == FlowStatus.ONBOARDING_FLOW_STARTED) {
            stateHolder.setFlowStarted(true)
        }
        // This check runs for every status, including success, so a session is requested whenever
        // none is active.
        if (!stateHolder.isSessionActive()) {
            stateHolder.setSessionRequested(true)
        }
        emit(stepResultOf(Unit))
    }

    override fun onResult(result: Unit) {
    }
}
