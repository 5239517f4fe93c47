/*
 * Wraps a policy as a no-argument callback that passes its flow id and the policy to a handler.
 */
package o

import ro.fenbeto.businessmodel.travelinsurance.model.PolicyModel

class FlowIdLambda(
    private val model: PolicyModel,
    private val onFlow: Function2<String, PolicyModel, Unit>,
) : Function0<Unit> {
    override fun invoke() = flowId()

    fun flowId() {
        val flowId = model.flowId
        // If the flow id is null, the handler is not called.
        if (flowId != null) {
            onFlow.invoke(flowId, model)
        }
    }
}
