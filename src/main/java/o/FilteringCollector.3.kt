package o

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val collector: FlowCollector<Step<Boolean>>,
    private val filter: RetryTaskFilter
) : FlowCollector<Step<TierItems>> {

    override suspend fun emit(value: Step<TierItems>) {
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
        collector.emit(StepFactory.create(payload = true))
    }
}
