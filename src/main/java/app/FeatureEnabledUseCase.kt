/*
 * Turns the feature state observed for a string key into a Boolean flow. fetch relays each
 * resource from the source, emitting it through the surrounding collector. map reduces each state
 * to its isEnabled result, and defaultValue supplies false.
 */
package app

import kotlinx.coroutines.flow.Flow

class FeatureEnabledUseCase @InjectConstructor constructor(
    private val decoder: FeatureStateSource
) : FlowUseCase<String, FeatureState, Boolean>() {

    override fun map(data: FeatureState): Boolean = data.isEnabled()

    override fun defaultValue(): Boolean = false

    override fun fetch(input: String): Flow<Resource<FeatureState>> =
        FlowOps.transformEach(decoder.observe(input)) { step ->
            // Steps flagged for fallback are replaced by one carrying a fresh state
            val flow = if (ResourceChecks.needsFallback(step)) {
                FlowOps.of(Resource(FeatureState()))
            } else {
                FlowOps.of(step)
            }
            FlowOps.emitAll(this, flow)
        }
}
