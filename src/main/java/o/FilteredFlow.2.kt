package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val upstream: Flow<Step<TierItems>>,
    private val filter: RetryTaskFilter
) : Flow<Step<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Step<Boolean>>) {
        upstream.collect(FilteringCollector(collector, filter))
    }
}
