/*
 * Maps each incoming StepState<Boolean> to one Boolean emitted downstream, true only when every
 * gate below passes.
 */
package o

import app.StepState

import kotlinx.coroutines.flow.FlowCollector

class PermissionCheckCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val provider: BooleanStepProvider
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val step = value as StepState<Boolean>
        val side = provider.side

        // The checks short-circuit left to right, so RequirementCheck is consulted only when the
        // earlier three pass, and any failure emits false.
        collector.emit(
            if (SideConfig.dispatch(arrayOf<Any?>(side), 198302834, -198302833, System.identityHashCode(side)) == null &&
                step.value() == true &&
                provider.digest.isEnabled()
            ) {
                !RequirementCheck.Companion.isRequired() &&
                RequirementCheck.Companion.isSatisfied()
            } else false
        )
    }
}
