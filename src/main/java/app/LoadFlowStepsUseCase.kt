/*
 * Builds the flow of step resources for a requested flow id. When execute runs it first adopts
 * that id into SessionStore if only a pending id is stored, then asks the repository for its flow.
 * It wraps that flow so values ResourceChecks marks as ignored are dropped. onResult forwards to
 * handleResult, a no-op left open for subclasses.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class LoadFlowStepsUseCase @InjectConstructor constructor(
    private val flowStepsRepository: FlowStepsRepository,
    private val sessionStore: SessionStore,
) : FlowUseCase<LoadFlowStepsParams, FlowSteps>() {

    override fun onResult(result: FlowSteps) {
        handleResult(result)
    }

    override fun execute(params: LoadFlowStepsParams): Flow<Resource<FlowSteps>> {
        return createStepsFlow(params)
    }

    override fun clear() {}

    protected open fun createStepsFlow(params: LoadFlowStepsParams): Flow<Resource<FlowSteps>> {
        // Take over the requested flow id when only a pending one is stored
        if (sessionStore.getFlowId().length == 0) {
            if (sessionStore.getPendingFlowId().length > 0) {
                // The stored id becomes params.flowId rather than the pending id, and the pending
                // id is then emptied so the pending check no longer passes.
                sessionStore.setFlowId(params.flowId)
                sessionStore.setPendingFlowId("")
            }
        }
        // The repository is called here, when execute runs; only the filtering below waits until
        // the returned flow is collected.
        val flow = flowStepsRepository.getFlowSteps(params.flowId)
        return (object : Flow<Resource<FlowSteps>> {
            override suspend fun collect(collector: FlowCollector<Resource<FlowSteps>>) {
                // Values are checked one at a time as they arrive, so the ones kept are emitted in
                // upstream order.
                flow.collect { value ->
                    // Results marked as ignored are not passed on
                    if (!ResourceChecks.isIgnored(value)) {
                        collector.emit(value)
                    }
                }
            }
        })
    }

    protected open fun handleResult(steps: FlowSteps) {}
}
