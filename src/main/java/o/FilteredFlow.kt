/*
 * Turns a flow of tier-item steps into a flow of true steps, recording each item's id with the
 * filter's target as free or premium as each upstream value arrives.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val upstream: Flow<Step<TierItems>>,
    private val filter: RetryTaskFilter
) : Flow<Step<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Step<Boolean>>) {
        upstream.collect { value: Step<TierItems> ->
            val wrapper = value.payload
            wrapper?.let {
                it.items?.forEach { item ->
                    when (item.tier) {
                        Tier.FREE -> filter.target.addFree(item.id)
                        Tier.PREMIUM -> filter.target.addPremium(item.id)
                        else -> {}
                    }
                }
            }
            // One true step is emitted per upstream value, even when the payload or its items list
            // is null.
            collector.emit(StepFactory.create(payload = true))
        }
    }
}
