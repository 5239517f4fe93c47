/*
 * Supplies a flow of Boolean step states: when the side configuration check passes and the runtime
 * holder is enabled, the generator's step flow is permission-checked and mapped; otherwise a fixed
 * false state is returned.
 */
package o

import app.StepStates

import app.StepState

import kotlinx.coroutines.flow.Flow

class BooleanStepProvider @InjectedConstructor constructor(
    private val generator: StepFlowSource,
    internal val digest: FeatureToggle,
    internal val side: SideConfig
) : StepProvider<Boolean>() {
    private val holder = ComposeRuntimeHolder.Companion.getInstance()
    override fun convert(value: Boolean): Boolean {
        return value
    }
    override fun defaultValue(): Boolean {
        return false
    }

    override fun flow(): Flow<StepState<Boolean>> =
        if (SideConfig.dispatch(arrayOf<Any?>(side), -1299967175, 1299967184, System.identityHashCode(side)) as Boolean &&
            !holder.isDisabled()
        ) {
            val baseFlow = generator.stepFlow()
            // The permission check wraps the raw flow, receiving this provider, and the Boolean
            // mapping applies to its output.
            BooleanMappingFlow(PermissionCheckFlow(baseFlow, this))
        } else {
            FlowFactory.of(StepStates.create(false, null, null, null, null, 15))
        }
}
