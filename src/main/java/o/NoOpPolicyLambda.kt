/*
 * Policy-selection callback that does nothing, for callers that need a handler but no reaction.
 */
package o

import ro.fenbeto.businessmodel.travelinsurance.model.PolicyModel

class NoOpPolicyLambda : Function2<String, PolicyModel, Unit> {
    override fun invoke(
        p1: String,
        p2: PolicyModel,
    ) = onPolicy(flowId = p1, selectedPolicy = p2)

    // Ignores the selected policy.
    fun onPolicy(
        flowId: String,
        selectedPolicy: PolicyModel,
    ) {
    }

    companion object {
        /**
         * Exposed to Java as a static field; one instance is enough because the class holds no
         * state.
         */
        @JvmField
        val INSTANCE = NoOpPolicyLambda()
    }
}
